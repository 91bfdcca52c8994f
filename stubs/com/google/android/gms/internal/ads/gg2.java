package com.google.android.gms.internal.ads;

/** Stand-in for a Dagger-style provider inside the Mobile Ads SDK. */
public interface gg2 {

    Object b();
}
