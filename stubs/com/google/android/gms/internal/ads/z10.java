package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads error reporter. */
public interface z10 {

    void a(String message, Throwable cause);
}
