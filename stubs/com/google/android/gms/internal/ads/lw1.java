package com.google.android.gms.internal.ads;

import futures.FutureResult;

/** Stand-in for Guava's AsyncFunction inside the Mobile Ads SDK. */
public interface lw1 {

    FutureResult d(Object input) throws Exception;
}
