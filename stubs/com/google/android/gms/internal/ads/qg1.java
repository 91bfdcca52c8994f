package com.google.android.gms.internal.ads;

import app.crash.h2_2;

/** Stand-in for Mobile Ads' throwable-to-error-info helper. */
public class qg1 {

    public static h2_2 a(Throwable error) {
        h2_2 info = new h2_2();
        info.E = String.valueOf(error);
        return info;
    }
}
