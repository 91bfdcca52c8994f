package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class xd1 {

    public static Object P4(Object p0) {
        return null;
    }
}
