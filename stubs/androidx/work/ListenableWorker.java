// Stand-in for WorkManager's ListenableWorker (the library is not on the class path): its context, id, input,
// executor, factory and results.
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

import concurrent.ListenableFuture;

public abstract class ListenableWorker {
    private final Context appContext;
    public final WorkerParameters workerParameters;

    /**
     * Accepts a null context or null parameters, whereas WorkManager's constructor throws
     * IllegalArgumentException on either.
     */
    public ListenableWorker(Context appContext, WorkerParameters workerParameters) {
        this.appContext = appContext;
        this.workerParameters = workerParameters;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return workerParameters.id;
    }

    public final Data getInputData() {
        return workerParameters.inputData;
    }

    public Executor getBackgroundExecutor() {
        return workerParameters.backgroundExecutor;
    }

    public WorkerFactory getWorkerFactory() {
        return workerParameters.workerFactory;
    }

    public abstract ListenableFuture<Result> startWork();

    /**
     * Only Retry and Failure exist here; WorkManager's Result also has Success.
     */
    public abstract static class Result {
        public static final class Retry extends Result {
        }

        public static final class Failure extends Result {
        }
    }
}
