package com.google.android.gms.internal.play_billing;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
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
