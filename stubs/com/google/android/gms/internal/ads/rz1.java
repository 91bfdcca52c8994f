package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesGcmSivKey. */
public final class rz1 extends d0_2 {

    public SecretBytes Q;
    public v82 R;
    public wz1 P;
    public Integer S;
}
