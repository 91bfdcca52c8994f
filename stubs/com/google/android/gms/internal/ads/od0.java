package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class od0 {

    public android.content.Context D;

    public com.google.android.gms.internal.ads.xu0 Q;
}
