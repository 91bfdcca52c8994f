// Stand-in for WorkManager's WorkerParameters: a worker's id, input, executor and factory.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

public class WorkerParameters {
    public UUID id = UUID.randomUUID();
    public Data inputData = new Data();
    /**
     * Runs tasks inline, not on WorkManager's background thread pool.
     */
    public Executor backgroundExecutor = Runnable::run;
    public WorkerFactory workerFactory = new WorkerFactory();
}
