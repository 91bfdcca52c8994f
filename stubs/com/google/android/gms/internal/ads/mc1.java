package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class mc1 {

    public mc1() {
    }

    public mc1(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
    }
}
