package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads success target. */
public interface t60 {

    void d(Object result);
}
