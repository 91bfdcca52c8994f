package com.google.android.gms.internal.play_billing;

/** Stand-in for a Play Billing internal class (obfuscated name): its bundled protobuf messages and logging; plain bodies, nothing is sent or stored. */
public class g2_2 {

    public static Object f(Object p0, Object p1) {
        return null;
    }

    public static Object e(Object p0, Object p1) {
        return null;
    }

    public static Object g(Object p0, Object p1, Object p2) {
        return null;
    }

    public static Object b(Object p0, Object p1, Object p2) {
        return null;
    }
}
