package com.google.android.gms.internal.ads;

/** Stand-in for media3's Format inside the Mobile Ads SDK. */
public final class u_2 {
}
