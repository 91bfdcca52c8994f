package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class gw1 {

    public static Object s(Object p0) {
        return null;
    }
}
