package com.google.android.gms.internal.ads;

/** Stand-in for Tink's XAesGcmKey. */
public final class s02 extends d0_2 {

    public Params P;
    public SecretBytes Q;
    public v82 R;

    /** Its parameters: the salt size. */
    public static final class Params {

        public int b;
    }
}
