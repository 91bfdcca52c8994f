package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class kp0 {

    public static int G;

    /** Shows the native ad in the view; no ad is ever loaded here. */
    public void t(android.view.View view, j11 ad) {
    }

    public static Object u(Object p0) {
        return null;
    }
}
