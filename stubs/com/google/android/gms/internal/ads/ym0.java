package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads listener. */
public interface ym0 {

    void k();

    void m();
}
