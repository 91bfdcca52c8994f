package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class rs1 {

    public xt1 H() {
        return null;
    }

    public Object D(Object p0) {
        return null;
    }
}
