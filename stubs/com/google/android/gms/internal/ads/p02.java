package com.google.android.gms.internal.ads;

/** Stand-in for Tink's LegacyKmsEnvelopeAead proto serialization. */
public final class p02 {

    public static final c32 a = new c32("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");

    /** The parameters of a key: its format and prefix. */
    public static l02.Params a(Object format, r72 outputPrefix) {
        return new l02.Params(format, outputPrefix);
    }

    /** The key format proto of the parameters. */
    public static q72 b(l02.Params parameters) {
        return (q72) parameters.format;
    }

    public static r72 c(r72 outputPrefix) {
        return outputPrefix;
    }
}
