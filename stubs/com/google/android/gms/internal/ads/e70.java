package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class e70 extends c70 {

    public static Object i() {
        return null;
    }

    public static Object e() {
        return null;
    }

    public static Object c(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return null;
    }
}
