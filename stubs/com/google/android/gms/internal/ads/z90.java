package com.google.android.gms.internal.ads;

/** Stand-in for Mobile Ads' ad web view. */
public class z90 {

    public void destroy() {
    }

    public void B0(String name, iu handler) {
    }

    public void J() {
    }

    public z90 M() {
        return this;
    }

    public void o0() {
    }
}
