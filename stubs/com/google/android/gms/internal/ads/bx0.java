package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class bx0 extends Exception {

    public bx0() {
    }

    public bx0(Object p0) {
    }
}
