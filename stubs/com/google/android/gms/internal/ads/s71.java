package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class s71 {

    public s71() {
    }

    public s71(Object p0, Object p1) {
    }
}
