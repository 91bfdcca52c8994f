/*
 * Declares a main-thread executor, a background TaskExecutor, a coroutine dispatcher and a direct
 * execute entry point that callers share.
 */
package executor;

import concurrency.TaskExecutor;
import kotlinx.coroutines.CoroutineDispatcher;

public interface AppExecutors {

    MainThreadExecutor getMainThreadExecutor();

    
    TaskExecutor getBackgroundExecutor();

    
    CoroutineDispatcher getBackgroundDispatcher();

    
    void execute(Runnable runnable);
}
