// Stand-in for WorkManager's ConstraintTrackingWorker: the fields its setup step (MultiTaskRunnable kind 3) uses.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import concurrent.ListenableFuture;
import futures.SettableFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final SettableFuture<Result> future = new SettableFuture<>();
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public ListenableWorker delegate;

    public ConstraintTrackingWorker(Context appContext, WorkerParameters workerParameters) {
        super(appContext, workerParameters);
    }

    @Override
    public ListenableFuture<Result> startWork() {
        // Only returns the future; WorkManager's startWork also schedules the delegate's setup in
        // the background.
        return future;
    }
}
