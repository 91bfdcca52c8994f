package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class ki {

    public static Object c(Object p0, Object p1) {
        return null;
    }
}
