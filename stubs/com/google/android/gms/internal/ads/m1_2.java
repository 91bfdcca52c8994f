package com.google.android.gms.internal.ads;

/**
 * Stand-in for ExoPlayer's SeekMap inside the Mobile Ads SDK: duration (a) and seekability (h).
 */
public interface m1_2 {

    long a();

    boolean h();
}
