package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads ad response. */
public final class i41 {
}
