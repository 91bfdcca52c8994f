package com.google.android.gms.internal.ads;

/** Stand-in for Mobile Ads' web view page-loaded listener. */
public interface j0_2 {

    void i(String url, int code, String description, boolean loaded);
}
