package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads SDK internal class (obfuscated name); plain bodies, nothing is sent or stored. */
public class ff0 {

    public static Holder D;

    public static class Holder {
        public Task d;
    }

    public static class Task {
        public void a() {
        }
    }
}
