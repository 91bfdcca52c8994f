package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Mobile Ads' reporter factory: its reporters only log. */
public class y10 {

    public static z10 e(Context context) {
        return (message, cause) -> android.util.Log.w("Ads", message, cause);
    }

    public static z10 c(Context context) {
        return e(context);
    }
}
