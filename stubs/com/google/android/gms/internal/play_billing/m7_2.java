package com.google.android.gms.internal.play_billing;

/** Stand-in for a Play Billing internal class (obfuscated name): its bundled protobuf messages and logging; plain bodies, nothing is sent or stored. */
public class m7_2 {

    public static k7_2 w() {
        return null;
    }

    public static Object u(Object p0, Object p1) {
        return null;
    }

    public static Object t(Object p0, Object p1) {
        return null;
    }

    public static Object s(Object p0, Object p1) {
        return null;
    }
}
