package com.google.android.gms.internal.ads;

/** Stand-in for Tink's legacy full AEAD wrapper: the primitive and its output prefix. */
public final class e52 {

    public final hy1 primitive;
    public final byte[] outputPrefix;

    public e52(hy1 primitive, byte[] outputPrefix) {
        this.primitive = primitive;
        this.outputPrefix = outputPrefix;
    }
}
