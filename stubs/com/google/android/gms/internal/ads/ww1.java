package com.google.android.gms.internal.ads;

/** Stand-in for Guava's FutureCallback inside the Mobile Ads SDK: h on success, m on failure. */
public interface ww1 {

    void h(Object result);

    void m(Throwable failure);
}
