package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class rs1 {

    public xt1 H() {
        return null;
    }

    public Object D(Object p0) {
        return null;
    }
}
