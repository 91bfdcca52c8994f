package com.google.android.gms.internal.ads;

/** Stand-in for Mobile Ads' event-to-params function. */
public interface oc_2 {

    s10 f(com.google.android.gms.internal.measurement.o_2 event);
}
