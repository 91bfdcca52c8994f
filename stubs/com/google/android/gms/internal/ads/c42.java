package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesCmacKey. */
public final class c42 extends d0_2 {

    public i42 P;
    public SecretBytes Q;
    public Integer S;
}
