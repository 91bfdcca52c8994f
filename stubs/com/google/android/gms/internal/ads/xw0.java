package com.google.android.gms.internal.ads;

/** Stand-in for Mobile Ads' signal collector with its name sink G. */
public class xw0 {

    public Sink G = new Sink();

    public static class Sink {
        public void b(String name) {
        }
    }
}
