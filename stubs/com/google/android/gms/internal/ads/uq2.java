package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class uq2 {

    public uq2() {
    }

    public uq2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
    }
}
