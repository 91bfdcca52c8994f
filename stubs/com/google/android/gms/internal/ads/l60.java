package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Mobile Ads SDK's shared executors. */
public final class l60 {

    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor f = Executors.newSingleThreadExecutor();

    private l60() {
    }
}
