package com.google.android.gms.internal.ads;

import android.os.IBinder;

/** Stand-in for the Mobile Ads binder proxy: a remote interface over a binder. */
public class li implements ni {
    public final IBinder remote;
    public final String descriptor;

    public li(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
