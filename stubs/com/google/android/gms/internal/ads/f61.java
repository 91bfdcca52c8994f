package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class f61 {

    public java.util.Map b;

    public java.util.Map a;

    public java.util.Map e;

    public java.util.Map d;

    public Object i() {
        return null;
    }

    public Object j() {
        return null;
    }

    public Object g() {
        return null;
    }
}
