// Stand-in for a Mobile Ads internal direct executor: runs the task on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public enum qw1 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
