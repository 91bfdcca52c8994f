package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's SeekMap.Unseekable inside the Mobile Ads SDK. */
public final class l1_2 implements m1_2 {

    public final long durationUs;
    /**
     * ExoPlayer's seek point for all times; unread here.
     */
    public final long startPosition;

    public l1_2(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }

    @Override
    public long a() {
        return durationUs;
    }

    @Override
    public boolean h() {
        return false;
    }
}
