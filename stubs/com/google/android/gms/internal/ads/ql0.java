package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads marker interface (no member is called). */
public interface ql0 {
}
