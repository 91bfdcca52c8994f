package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesGcmSivParameters: key size and variant. */
public final class wz1 {

    public final Integer keySize;
    public final vz1 b;

    public wz1(Integer keySize, vz1 variant) {
        this.keySize = keySize;
        this.b = variant;
    }
}
