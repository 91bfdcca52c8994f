package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for Mobile Ads' web bridge with its message sender b. */
public class jq0 {

    public Sender b = new Sender();

    public static class Sender {
        public void b(Map message) {
        }
    }
}
