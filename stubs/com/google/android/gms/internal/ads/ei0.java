package com.google.android.gms.internal.ads;

import app.concurrent.PendingValue;
import futures.FutureResult;

/**
 * Stand-in for a Mobile Ads chain step: after the previous value, waits for the next pending one.
 */
public final class ei0 implements lw1 {

    public final fi0 loader;
    public final ww1 callback;
    public final PendingValue next;

    public ei0(fi0 loader, ww1 callback, PendingValue next) {
        this.loader = loader;
        this.callback = callback;
        this.next = next;
    }

    @Override
    public FutureResult d(Object previous) {
        return next;
    }
}
