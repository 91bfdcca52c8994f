package com.google.android.gms.internal.ads;

/** Stand-in for Tink's LegacyKmsAead proto serialization. */
public final class k02 {

    public static final c32 a = new c32("type.googleapis.com/google.crypto.tink.KmsAeadKey");

    /**
     * Any non-null variant gives TINK here, unlike Tink, which maps NO_PREFIX to RAW.
     */
    public static r72 b(Object variant) {
        return variant == null ? r72.RAW : r72.TINK;
    }
}
