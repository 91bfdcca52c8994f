package com.google.android.gms.internal.ads;

/** Stand-in for Guava's Function inside the Mobile Ads SDK. */
public interface fq1 {

    Object apply(Object input);
}
