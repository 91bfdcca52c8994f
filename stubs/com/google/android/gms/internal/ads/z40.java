package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class z40 {

    public static Object a(Object p0) {
        return null;
    }
}
