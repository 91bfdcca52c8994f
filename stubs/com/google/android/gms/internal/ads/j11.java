package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads native ad. */
public final class j11 {
}
