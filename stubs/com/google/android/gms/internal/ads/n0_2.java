package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class n0_2 {

    public Object d;

    public Object c;

    public Object E(Object p0, Object p1, Object p2, Object p3) {
        return null;
    }
}
