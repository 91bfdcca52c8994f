package com.google.android.gms.internal.ads;

/** Stand-in for Tink's XChaCha20Poly1305 proto serialization. */
public final class u12 {

    public static final c32 a = new c32("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");

    /**
     * Unlike Tink, crunchy variants give TINK too.
     */
    public static r72 b(Object variant) {
        return variant == null ? r72.RAW : r72.TINK;
    }

    public static z02 a(r72 outputPrefix) {
        return new z02(outputPrefix);
    }
}
