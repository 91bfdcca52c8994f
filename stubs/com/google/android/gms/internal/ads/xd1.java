package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class xd1 {

    public static Object P4(Object p0) {
        return null;
    }
}
