package com.google.android.gms.internal.play_billing;

/** Stand-in for a Play Billing internal class (obfuscated name): its bundled protobuf messages and logging; plain bodies, nothing is sent or stored. */
public class d_2 {

    public int a2(Object p0, Object p1, Object p2) {
        return 0;
    }

    public int A3(Object p0, Object p1, Object p2, Object p3) {
        return 0;
    }
}
