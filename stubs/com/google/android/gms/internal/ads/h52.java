package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesCmacKey proto. */
public final class h52 extends ha2 {

    public l52 params;
    public k92 keyValue;

    public static ia2 E() {
        return new ia2(new h52());
    }

    public static void K(h52 message, l52 params) {
        message.params = params;
    }

    public static void J(h52 message, k92 keyValue) {
        message.keyValue = keyValue;
    }
}
