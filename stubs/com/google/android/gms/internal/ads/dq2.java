package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's FlagSet inside the Mobile Ads SDK. */
public final class dq2 {
}
