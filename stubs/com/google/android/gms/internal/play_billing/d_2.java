package com.google.android.gms.internal.play_billing;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class d_2 {

    public int a2(Object p0, Object p1, Object p2) {
        return 0;
    }

    public int A3(Object p0, Object p1, Object p2, Object p3) {
        return 0;
    }
}
