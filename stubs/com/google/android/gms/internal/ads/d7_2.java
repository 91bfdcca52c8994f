package com.google.android.gms.internal.ads;

/** Stand-in for media3's SubtitleParser inside the Mobile Ads SDK. */
public final class d7_2 {
}
