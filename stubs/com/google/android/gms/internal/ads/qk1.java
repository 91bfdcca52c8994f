package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class qk1 {

    public qk1() {
    }

    public qk1(Object p0, Object p1, Object p2) {
    }
}
