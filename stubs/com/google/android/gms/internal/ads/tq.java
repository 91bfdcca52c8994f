package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class tq {

    public Object d(Object p0, Object p1) {
        return null;
    }

    public Object c(Object p0, Object p1) {
        return null;
    }

    public Object a(Object p0, Object p1) {
        return null;
    }

    public Object b(Object p0, Object p1) {
        return null;
    }
}
