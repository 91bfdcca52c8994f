package com.google.android.gms.internal.ads;

/**
 * Stand-in for ExoPlayer's ProgressiveMediaPeriod inside the Mobile Ads SDK: the fields a new seek
 * map sets.
 */
public class bp2 {

    public m1_2 a0;
    public long b0;
    public boolean c0;
    public int d0;
    public Object S;
    public boolean i0;
    public boolean W;
    public Listener I;

    /** Hook for when the period is not yet prepared. */
    public void x() {
    }

    /** Hears of a new duration and seekability. */
    public interface Listener {

        void q(long durationUs, boolean seekable, boolean live);
    }
}
