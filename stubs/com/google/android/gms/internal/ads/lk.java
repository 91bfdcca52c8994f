package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class lk {

    public Object c;

    public com.google.android.gms.internal.ads.ii f;

    public Client d;

    public static class Client {
        public boolean E() {
            return false;
        }
    }
}
