package e6;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the Mobile Ads SDK's thread pools. */
public final class ThreadPools {

    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor foreground = Executors.newSingleThreadExecutor();
}
