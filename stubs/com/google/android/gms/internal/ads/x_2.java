package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads task run by b(). */
public interface x_2 {

    void b();
}
