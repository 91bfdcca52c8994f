package com.google.android.gms.internal.ads;

/** Stand-in for a Dagger-style factory inside the Mobile Ads SDK. */
public interface wf2 extends gg2 {
}
