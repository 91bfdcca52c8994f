package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesEaxKey proto. */
public final class x52 extends ha2 {

    public c62 params;
    public k92 keyValue;

    public static ia2 E() {
        return new ia2(new x52());
    }

    public static void K(x52 message, c62 params) {
        message.params = params;
    }

    public static void J(x52 message, k92 keyValue) {
        message.keyValue = keyValue;
    }
}
