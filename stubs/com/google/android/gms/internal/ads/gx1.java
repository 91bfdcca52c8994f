// Stand-in for a Mobile Ads internal executor wrapper tied to a future: hands tasks on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class gx1 implements Executor {
    public final Executor executor;
    public final sw1 future;

    public gx1(Executor executor, sw1 future) {
        this.executor = executor;
        this.future = future;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
