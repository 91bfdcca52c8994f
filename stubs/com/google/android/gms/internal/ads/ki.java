package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class ki {

    public static Object c(Object p0, Object p1) {
        return null;
    }
}
