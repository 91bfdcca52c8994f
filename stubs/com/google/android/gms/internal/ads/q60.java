package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads future that can be cancelled. */
public interface q60 {

    boolean isCancelled();
}
