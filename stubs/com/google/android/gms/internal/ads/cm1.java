package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class cm1 {

    public cm1() {
    }

    public cm1(Object p0) {
    }
}
