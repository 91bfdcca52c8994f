package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class y10 {

    public static Object e(Object p0) {
        return null;
    }

    public static Object c(Object p0) {
        return null;
    }
}
