package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the Mobile Ads binder proxy of a flag retriever supplier. */
public class xq implements IInterface {

    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public xq(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
