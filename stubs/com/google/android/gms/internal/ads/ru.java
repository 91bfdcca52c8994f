package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's Player inside the Mobile Ads SDK. */
public final class ru {
}
