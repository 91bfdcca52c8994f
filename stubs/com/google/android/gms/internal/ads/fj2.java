package com.google.android.gms.internal.ads;

/** Stand-in for an ExoPlayer analytics listener inside the Mobile Ads SDK. */
public interface fj2 {
}
