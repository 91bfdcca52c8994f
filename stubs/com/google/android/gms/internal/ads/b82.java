package com.google.android.gms.internal.ads;

/** Stand-in for Tink's XChaCha20Poly1305Key proto. */
public final class b82 extends ha2 {

    public k92 keyValue;

    public static ia2 E() {
        return new ia2(new b82());
    }

    public static void I(b82 message, k92 keyValue) {
        message.keyValue = keyValue;
    }
}
