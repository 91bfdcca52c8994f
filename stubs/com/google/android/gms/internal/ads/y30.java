package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads listener. */
public interface y30 {
    void o();
}
