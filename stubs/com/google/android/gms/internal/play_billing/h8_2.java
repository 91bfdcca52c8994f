package com.google.android.gms.internal.play_billing;

/** Stand-in for a Play Billing internal class (obfuscated name): its bundled protobuf messages and logging; plain bodies, nothing is sent or stored. */
public class h8_2 {

    public static com.google.android.gms.internal.play_billing.g8_2 y() {
        return null;
    }

    public static Object u(Object p0, Object p1) {
        return null;
    }

    public static Object s(Object p0, Object p1) {
        return null;
    }

    public static Object x(Object p0, Object p1) {
        return null;
    }

    public static Object w(Object p0, Object p1) {
        return null;
    }

    public static Object t(Object p0, Object p1) {
        return null;
    }
}
