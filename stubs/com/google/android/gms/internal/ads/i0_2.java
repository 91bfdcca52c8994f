package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class i0_2 {

    public i0_2() {
    }

    public i0_2(Object p0, Object p1, Object p2) {
    }

    public static Object d;
}
