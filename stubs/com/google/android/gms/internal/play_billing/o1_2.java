package com.google.android.gms.internal.play_billing;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class o1_2 {

    public static Object a(Object p0, Object p1, Object p2) {
        return null;
    }
}
