/*
 * Backs the executor contract with a main-looper Handler and one supplied ExecutorService. The
 * background TaskExecutor wraps that service, the coroutine dispatcher is built from the
 * TaskExecutor, and execute forwards to it, so coroutines and plain runnables run on the same
 * threads.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import concurrency.TaskExecutor;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.ExecutorsKt;

public final class DefaultAppExecutors implements AppExecutors {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Fields initialize in declaration order, so this constructor sees mainHandler already set but
     * backgroundExecutor still null.
     */
    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(this);
    public final TaskExecutor backgroundExecutor;
    public final CoroutineDispatcher backgroundDispatcher;

    public DefaultAppExecutors(ExecutorService executorService) {
        this.backgroundExecutor = new TaskExecutor(executorService);
        // Must come after backgroundExecutor is assigned, because ExecutorsKt.from wraps that
        // executor as a CoroutineDispatcher.
        this.backgroundDispatcher = ExecutorsKt.from(this.backgroundExecutor);
    }

    @Override
    public final MainThreadExecutor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }

    @Override
    public final TaskExecutor getBackgroundExecutor() {
        return this.backgroundExecutor;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.backgroundExecutor.execute(runnable);
    }

    @Override
    public final CoroutineDispatcher getBackgroundDispatcher() {
        return this.backgroundDispatcher;
    }
}
