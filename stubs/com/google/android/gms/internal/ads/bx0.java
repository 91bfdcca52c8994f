package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class bx0 extends Exception {

    public bx0() {
    }

    public bx0(Object p0) {
    }
}
