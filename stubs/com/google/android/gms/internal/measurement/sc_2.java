package com.google.android.gms.internal.measurement;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class sc_2 {

    public sc_2() {
    }

    public sc_2(Object p0) {
    }

    public Object F;
}
