package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class z9_2 {

    public static Object g(Object p0, Object p1) {
        return null;
    }
}
