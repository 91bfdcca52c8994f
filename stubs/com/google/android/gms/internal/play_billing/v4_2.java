package com.google.android.gms.internal.play_billing;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class v4_2 {

    public Object i() {
        return null;
    }

    public Object E;

    public Object f() {
        return null;
    }
}
