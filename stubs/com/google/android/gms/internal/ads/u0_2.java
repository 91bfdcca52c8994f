package com.google.android.gms.internal.ads;

/** Stand-in for media3's Extractor inside the Mobile Ads SDK. */
public interface u0_2 {
}
