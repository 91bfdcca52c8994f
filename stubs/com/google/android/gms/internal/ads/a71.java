package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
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
