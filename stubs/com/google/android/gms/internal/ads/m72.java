package com.google.android.gms.internal.ads;

/** Stand-in for Tink's KmsAeadKeyFormat proto. */
public final class m72 extends ha2 {

    public String keyUri;

    public static ia2 D() {
        return new ia2(new m72());
    }

    public static void H(m72 message, String keyUri) {
        message.keyUri = keyUri;
    }
}
