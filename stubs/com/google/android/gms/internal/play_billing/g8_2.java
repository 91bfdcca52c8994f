package com.google.android.gms.internal.play_billing;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class g8_2 {

    public Object j(Object p0) {
        return null;
    }

    public Object i() {
        return null;
    }

    public Object E;

    public Object f() {
        return null;
    }
}
