package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class e51 {

    public e51() {
    }

    public e51(Object p0, Object p1, Object p2, Object p3) {
    }
}
