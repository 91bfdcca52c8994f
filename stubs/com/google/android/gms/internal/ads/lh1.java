package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class lh1 {

    public static Object d;

    public static Object c;

    public static Object e;

    public static Object b() {
        return null;
    }
}
