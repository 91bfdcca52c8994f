package com.google.android.gms.internal.ads;

import futures.FutureResult;

/**
 * Stand-in for a Mobile Ads fallback: a failure goes to the callback and the chain goes on with
 * null.
 */
public final class di0 implements lw1 {

    public final int kind;
    public final ww1 callback;

    public di0(int kind, ww1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public FutureResult d(Object failure) {
        callback.m((Throwable) failure);
        return yw1.o(null);
    }
}
