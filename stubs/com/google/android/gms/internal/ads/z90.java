package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class z90 {

    public static Object destroy() {
        return null;
    }

    public static Object B0(Object p0, Object p1) {
        return null;
    }

    public Object J() {
        return null;
    }

    public Object M() {
        return null;
    }
}
