package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesCmacParams proto. */
public final class l52 extends ha2 {

    public int tagSize;

    public static ia2 E() {
        return new ia2(new l52());
    }

    public static void G(l52 message, int tagSize) {
        message.tagSize = tagSize;
    }

    public int D() {
        return tagSize;
    }
}
