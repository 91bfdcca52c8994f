package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesCmac proto serialization. */
public final class z42 {

    public static final c32 a = new c32("type.googleapis.com/google.crypto.tink.AesCmacKey");

    public static r72 b(Object variant) {
        return variant == null ? r72.RAW : r72.TINK;
    }

    /** The variant for an output prefix: none for RAW. */
    public static Object a(r72 outputPrefix) {
        return outputPrefix == r72.RAW ? null : outputPrefix;
    }
}
