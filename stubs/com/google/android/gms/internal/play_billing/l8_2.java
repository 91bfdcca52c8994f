package com.google.android.gms.internal.play_billing;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class l8_2 {

    public static com.google.android.gms.internal.play_billing.v4_2 t() {
        return null;
    }

    public static Object s(Object p0, Object p1) {
        return null;
    }
}
