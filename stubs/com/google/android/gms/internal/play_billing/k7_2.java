package com.google.android.gms.internal.play_billing;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class k7_2 {

    public Object i() {
        return null;
    }

    public Object E;

    public Object j(Object p0) {
        return null;
    }

    public Object f() {
        return null;
    }
}
