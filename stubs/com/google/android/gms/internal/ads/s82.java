package com.google.android.gms.internal.ads;

/** Stand-in for Tink's PrfMac: an HMAC cut to a tag size. */
public final class s82 {

    public final r82 prf;
    public final int tagSize;

    public s82(r82 prf, int tagSize) {
        this.prf = prf;
        this.tagSize = tagSize;
    }
}
