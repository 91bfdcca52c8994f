package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class wp1 {

    public Object j;

    public Logger c;

    public android.content.Context b;

    public com.google.android.gms.internal.ads.vp1 i;

    public boolean f;

    public android.content.Intent g;

    public java.util.List e;

    public static class Logger {
        public void c(String message) {
        }
    }
}
