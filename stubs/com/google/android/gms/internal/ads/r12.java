package com.google.android.gms.internal.ads;

/** Stand-in for Tink's X-AES-GCM AEAD: key, output prefix and salt size. */
public final class r12 {

    public final byte[] key;
    public final v82 outputPrefix;
    public final int saltSize;

    public r12(byte[] key, v82 outputPrefix, int saltSize) {
        this.key = key;
        this.outputPrefix = outputPrefix;
        this.saltSize = saltSize;
    }
}
