package com.google.android.gms.internal.ads;

/** Stand-in for Tink's XChaCha20Poly1305Key. */
public final class w02 extends d0_2 {

    public a02 P;
    public SecretBytes Q;
    public Integer S;
}
