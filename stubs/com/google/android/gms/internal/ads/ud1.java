package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads ad-lifecycle listener. */
public interface ud1 {

    void R2();

    void W();
}
