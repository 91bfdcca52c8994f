package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class e70 extends c70 {

    public static Object i() {
        return null;
    }

    public static Object e() {
        return null;
    }

    public static Object c(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }
}
