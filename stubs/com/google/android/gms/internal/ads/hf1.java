package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads ad-event listener. */
public interface hf1 {

    void c();

    void e();

    void q();
}
