package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AES-GCM-SIV AEAD: key and output prefix. */
public final class v12 {

    public final byte[] key;
    public final byte[] outputPrefix;

    public v12(byte[] key, byte[] outputPrefix) {
        this.key = key;
        this.outputPrefix = outputPrefix;
    }
}
