package com.google.android.gms.internal.ads;

/** Stand-in for Tink's Key, inside the Mobile Ads SDK. */
public abstract class d0_2 {
}
