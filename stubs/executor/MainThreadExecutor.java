// Stand-in for WorkManager's main-thread executor (WorkManagerTaskExecutor): posts each task to
// the owner's main handler.
package executor;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final DefaultAppExecutors owner;

    public MainThreadExecutor(DefaultAppExecutors owner) {
        this.owner = owner;
    }

    @Override
    public void execute(Runnable runnable) {
        owner.mainHandler.post(runnable);
    }
}
