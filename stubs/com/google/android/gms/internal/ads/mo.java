package com.google.android.gms.internal.ads;

/** Stand-in for one of the Mobile Ads SDK's signal helpers (nothing is read from it). */
public final class mo {
}
