package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class a71 {

    public Holder H;

    public static class Holder {
        public Inner d;
    }
    
    public static class Inner {
        public Ticker b;
    }
    
    public static class Ticker {
        public void u() {
        }
    }
}
