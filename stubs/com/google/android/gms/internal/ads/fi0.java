package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for a Mobile Ads loader: a is its executor. */
public final class fi0 {

    public final Executor a;

    public fi0(Executor a) {
        this.a = a;
    }
}
