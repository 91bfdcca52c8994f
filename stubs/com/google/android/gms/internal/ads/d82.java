package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AES-CTR cipher: key and IV size. */
public final class d82 {

    public static final Object d = "AES/CTR/NoPadding";

    public final int ivSize;
    public final byte[] key;

    public d82(int ivSize, byte[] key) {
        this.ivSize = ivSize;
        this.key = key;
    }
}
