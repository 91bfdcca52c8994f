package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Mobile Ads' flag-source holder: no flag source is ever set. */
public class vq {

    public static final AtomicReference a = new AtomicReference();

    public static Init a() {
        return null;
    }

    public static final class Init {
        public void a() {
        }
    }
}
