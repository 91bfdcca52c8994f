package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads error sink with a value. */
public interface yl2 {

    void b(Throwable cause, String message, float value);
}
