package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads clearcut binder stub: its class marker. */
public final class mi {
    public static int D;
}
