package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads listener. */
public interface in0 {

    void W();

    void s();
}
