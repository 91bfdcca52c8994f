package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads ad-view info: its view (G) and its format (D). */
public interface op0 {

    Object G();

    int D();
}
