package com.google.android.gms.internal.ads;

/** Stand-in for Tink's LegacyKmsEnvelopeAead proto serialization. */
public final class p02 {

    public static final c32 a = new c32("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");

    /** The parameters of a key: its format and prefix. */
    public static Object[] a(Object format, r72 outputPrefix) {
        return new Object[] {format, outputPrefix};
    }
}
