package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesGcmSiv proto serialization. */
public final class g12 {

    public static final c32 a = new c32("type.googleapis.com/google.crypto.tink.AesGcmSivKey");

    public static vz1 a(r72 outputPrefix) {
        return new vz1(outputPrefix);
    }

    public static r72 b(vz1 variant) {
        return variant.outputPrefix;
    }
}
