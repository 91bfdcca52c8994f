package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class q20 {

    public static Object Y3(Object p0, Object p1) {
        return null;
    }

    public static Object z0(Object p0) {
        return null;
    }

    public Object v3(Object p0) {
        return null;
    }
}
