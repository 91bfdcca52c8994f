package com.google.android.gms.internal.ads;

/** Stand-in for the ExoPlayer TimestampAdjuster bundled in Mobile Ads: no offset is applied. */
public class b31 {

    public long b(long timestamp) {
        return timestamp;
    }
}
