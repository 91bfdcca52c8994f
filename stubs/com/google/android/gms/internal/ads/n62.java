package com.google.android.gms.internal.ads;

/** Stand-in for Tink's ChaCha20Poly1305KeyFormat proto (it has no fields). */
public final class n62 extends ha2 {

    public static n62 D() {
        return new n62();
    }
}
