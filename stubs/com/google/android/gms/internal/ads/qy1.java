package com.google.android.gms.internal.ads;

/** Stand-in for Tink's Parameters, inside the Mobile Ads SDK. */
public abstract class qy1 {
}
