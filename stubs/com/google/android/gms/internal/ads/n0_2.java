package com.google.android.gms.internal.ads;

/** Stand-in for the ExoPlayer ExtractorInput bundled in Mobile Ads: position d, length c; it holds no data. */
public class n0_2 {

    public long d;
    public long c;

    /**
     * Always false and the target is left untouched, unlike ExoPlayer, which fills it and gives
     * false only at end of input.
     */
    public boolean E(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return false;
    }
}
