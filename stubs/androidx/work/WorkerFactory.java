// Stand-in for WorkManager's WorkerFactory: no worker classes are known here, so none is built.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    /**
     * Always null here; WorkManager falls back to building className by reflection.
     */
    public ListenableWorker createWorkerWithDefaultFallback(Context context, String className, WorkerParameters parameters) {
        return null;
    }
}
