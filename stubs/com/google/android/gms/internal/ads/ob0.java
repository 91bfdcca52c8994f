package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's provider of the app context. */
public final class ob0 implements gg2 {

    public final Context context;

    public ob0(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public Object b() {
        return context;
    }
}
