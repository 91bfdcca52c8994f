package com.google.android.gms.internal.ads;

/** Stand-in for Tink's EncryptThenAuthenticate AEAD. */
public final class i82 {

    /**
     * Unlike Tink's, nothing here encrypts or decrypts.
     */
    public final d82 cipher;
    public final s82 mac;
    public final int tagSize;
    public final byte[] outputPrefix;

    public i82(d82 cipher, s82 mac, int tagSize, byte[] outputPrefix) {
        this.cipher = cipher;
        this.mac = mac;
        this.tagSize = tagSize;
        this.outputPrefix = outputPrefix;
    }
}
