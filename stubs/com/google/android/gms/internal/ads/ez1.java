package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesEaxKey. */
public final class ez1 extends d0_2 {

    public iz1 P;
    public SecretBytes Q;
    public Integer S;
}
