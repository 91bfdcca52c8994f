package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads event emitter: hands an event to one listener. */
public interface fm0 {

    void d(Object listener);
}
