package com.google.android.gms.internal.ads;

/** Stand-in for media3's SubtitleParser.Factory inside the Mobile Ads SDK. */
public interface c7_2 {

    boolean c(u_2 format);

    int e(u_2 format);

    d7_2 i(u_2 format);
}
