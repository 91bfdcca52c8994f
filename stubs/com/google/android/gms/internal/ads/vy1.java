package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesCtrHmacAeadKey. */
public final class vy1 extends d0_2 {

    public cz1 P;
    public SecretBytes Q;
    public SecretBytes R;
    public v82 S;
}
