package com.google.android.gms.internal.play_billing;

/** Stand-in for a Play Billing internal class (obfuscated name): its bundled protobuf messages and logging; plain bodies, nothing is sent or stored. */
public class l8_2 {

    public static com.google.android.gms.internal.play_billing.v4_2 t() {
        return null;
    }

    public static Object s(Object p0, Object p1) {
        return null;
    }
}
