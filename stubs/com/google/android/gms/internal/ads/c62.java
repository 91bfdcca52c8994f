package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesEaxParams proto. */
public final class c62 extends ha2 {

    public int ivSize;

    public static ia2 E() {
        return new ia2(new c62());
    }

    public static void G(c62 message, int ivSize) {
        message.ivSize = ivSize;
    }

    public int D() {
        return ivSize;
    }
}
