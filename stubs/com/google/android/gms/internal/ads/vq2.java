package com.google.android.gms.internal.ads;

/** Stand-in for Mobile Ads' bundled ExoPlayer track-info factory. */
public interface vq2 {

    xt1 i(int rendererIndex, uz group, int[] support);
}
