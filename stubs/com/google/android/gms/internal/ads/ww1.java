package com.google.android.gms.internal.ads;

/** Stand-in for Mobile Ads' future callback: success (h) or failure (m). */
public interface ww1 {

    void h(Object result);

    void m(Throwable error);
}
