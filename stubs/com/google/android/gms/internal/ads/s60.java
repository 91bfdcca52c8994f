package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads callback with no argument. */
public interface s60 {

    void a();
}
