package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads ad configuration: f is what a report is about. */
public final class dg1 {

    public Object f;
}
