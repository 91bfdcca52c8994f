package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class gy0 {

    public static Object g(Object p0) {
        return null;
    }

    public static Object a;

    public Object o() {
        return null;
    }

    public Object b;

    public Object k(Object p0) {
        return null;
    }

    public Object c;

    public Object w() {
        return null;
    }

    public Object A() {
        return null;
    }

    public Object j(Object p0) {
        return null;
    }

    public static Object h(Object p0, Object p1) {
        return null;
    }
}
