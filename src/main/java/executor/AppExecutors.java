package executor;

import concurrency.TaskExecutor;
import coroutines.ExecutorDispatcher;

public interface AppExecutors {

    MainThreadExecutor getMainThreadExecutor();

    
    TaskExecutor getBackgroundExecutor();

    
    ExecutorDispatcher getBackgroundDispatcher();

    
    /**
     * In DefaultAppExecutors this hands the task to the background executor.
     */
    void execute(Runnable runnable);
}
