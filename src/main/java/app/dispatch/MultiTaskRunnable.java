package app.dispatch;

import coroutine.CoroutineDispatcher;
import coroutine.Job;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.base.AppGlobals;
import app.tasks.MosaicRunnable;
import tasks.TaskOwner;
import callbacks.TaskCompletionListener;
import com.google.firebase.perf.metrics.AppStartTrace;
import common.IndexedRunnable;
import concurrent.ListenableFuture;
import constraints.WorkConstraintsTracker;
import constraints.WorkConstraintsTrackerKt;
import crop.MosaicDrawerImpl;
import crop.TextController;
import delegation.ConstraintLogging;
import delegation.FutureRunnable;
import executors.SynchronousExecutor;
import futures.AbstractFuture;
import futures.SettableFuture;
import holders.TaskHolder;
import impl.WorkManagerImpl;
import listener.TextTapListener;
import logging.Logger;
import model.WorkSpec;
import model.WorkSpecDao;
import proto.PerfSession;
import proto.TraceMetric;
import kotlin.jvm.internal.Ref;
import runtime.Preconditions;
import trackers.Trackers;
import util.Timer;

/** Runs one of several unrelated tasks, selected by {@code kind}, against {@code target}. */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Selects the branch of run; values 0 through 6 have their own cases, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Cast in run to the type the chosen branch expects, so a kind and target that do not match
     * fail with ClassCastException when run, not when constructed.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing is checked until run.
     */
    public MultiTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Toolbar toolbar = (Toolbar) target;
                toolbar.collapseActionView();
                return;
            case 1:
                Preconditions.checkNotNullParameter("this$0", (TaskOwner) target);
                // always ends in a NullPointerException
                throw null;
            case 2:
                androidx.work.impl.background.systemalarm.c_2.d(
                        (androidx.work.impl.background.systemalarm.c_2) target);
                return;
            case 3:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                Preconditions.checkNotNullParameter("this$0", worker);
                // Does nothing when the worker's future already holds a cancellation, so a stopped
                // worker never builds or starts a delegate.
                if (!(worker.future.value instanceof AbstractFuture.Cancellation)) {
                    String className = worker.getInputData().getString(
                            "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    Logger logger = Logger.get();
                    Preconditions.checkNotNullExpressionValue("get()", logger);
                    // A missing or empty class-name argument ends the work as Failure before any
                    // delegate is built; for example, input data without the key gives null here.
                    if (className == null || className.length() == 0) {
                        logger.error(ConstraintLogging.TAG, "No worker to delegate to.");
                        SettableFuture<ListenableWorker.Result> future = worker.future;
                        Preconditions.checkNotNullExpressionValue("future", future);
                        future.set(new ListenableWorker.Result.Failure());
                        return;
                    }
                    // The delegate is stored on the worker, so the try block below and any other
                    // reader of that field see the same instance.
                    worker.delegate = worker.getWorkerFactory().createWorkerWithDefaultFallback(
                            worker.getApplicationContext(), className,
                            worker.workerParameters);
                    // This is logged at debug rather than error as above, but the result is the
                    // same Failure.
                    if (worker.delegate == null) {
                        logger.debug(ConstraintLogging.TAG, "No worker to delegate to.");
                        SettableFuture<ListenableWorker.Result> future = worker.future;
                        Preconditions.checkNotNullExpressionValue("future", future);
                        future.set(new ListenableWorker.Result.Failure());
                        return;
                    }
                    WorkManagerImpl workManager = WorkManagerImpl.getInstance(worker.getApplicationContext());
                    Preconditions.checkNotNullExpressionValue("getInstance(applicationContext)", workManager);
                    WorkSpecDao workSpecDao = workManager.workDatabase.workSpecDao();
                    String workId = worker.getId().toString();
                    Preconditions.checkNotNullExpressionValue("id.toString()", workId);
                    // The spec is looked up by this worker's own id; if no row exists there are no
                    // constraints to check, so the work fails without logging.
                    WorkSpec workSpec = workSpecDao.getWorkSpec(workId);
                    if (workSpec == null) {
                        SettableFuture<ListenableWorker.Result> future = worker.future;
                        Preconditions.checkNotNullExpressionValue("future", future);
                        String tag = ConstraintLogging.TAG;
                        future.set(new ListenableWorker.Result.Failure());
                        return;
                    }
                    Trackers trackers = workManager.trackers;
                    Preconditions.checkNotNullExpressionValue("workManagerImpl.trackers", trackers);
                    WorkConstraintsTracker constraintsTracker = new WorkConstraintsTracker(trackers);
                    CoroutineDispatcher dispatcher = workManager.workTaskExecutor.getTaskCoroutineDispatcher();
                    Preconditions.checkNotNullExpressionValue(
                            "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher",
                            dispatcher);
                    // Starts watching the spec's constraints on the task dispatcher, with the
                    // worker receiving updates; the listener added next runs on a
                    // SynchronousExecutor, so whichever thread completes the future also runs it
                    // with the job.
                    Job job = WorkConstraintsTrackerKt.listen(constraintsTracker, workSpec, dispatcher, worker);
                    worker.future.addListener(new IndexedRunnable(3, job), new SynchronousExecutor());
                    // Checked once before starting: if any constraint is unmet now, the delegate
                    // is never started and the result is Retry.
                    if (!constraintsTracker.areAllConstraintsMet(workSpec)) {
                        logger.debug(ConstraintLogging.TAG,
                                "Constraints not met for delegate " + className
                                        + ". Requesting retry.");
                        SettableFuture<ListenableWorker.Result> future = worker.future;
                        Preconditions.checkNotNullExpressionValue("future", future);
                        future.set(new ListenableWorker.Result.Retry());
                        return;
                    }
                    logger.debug(ConstraintLogging.TAG, "Constraints met for delegate ".concat(className));
                    try {
                        ListenableWorker delegate = worker.delegate;
                        Preconditions.checkNotNull(delegate);
                        // startWork is called on this thread. Its outcome is passed to the worker
                        // by a FutureRunnable run on the worker's background executor, so this
                        // path returns without setting the future itself.
                        ListenableFuture<ListenableWorker.Result> startWork = delegate.startWork();
                        Preconditions.checkNotNullExpressionValue("delegate!!.startWork()", startWork);
                        startWork.addListener(
                                new FutureRunnable(worker, 0, startWork),
                                worker.getBackgroundExecutor());
                        return;
                    } catch (Throwable throwable) {
                        String tag = ConstraintLogging.TAG;
                        String message = androidx.activity.h_2.h("Delegated worker ", className,
                                " threw exception in startWork.");
                        // Level 3 matches Log.DEBUG, so the stack trace is logged only when the
                        // level is debug or more verbose; the cast assumes the global logger is a
                        // LogcatLogger.
                        if (((Logger.LogcatLogger) logger).loggingLevel <= 3) {
                            Log.d(tag, message, throwable);
                        }
                        // The flag is read and the future set under worker.lock, so the choice
                        // between Retry and Failure happens in the same critical section as any
                        // code that updates the flag under that lock.
                        synchronized (worker.lock) {
                            if (worker.areConstraintsUnmet) {
                                logger.debug(tag, "Constraints were unmet, Retrying.");
                                SettableFuture<ListenableWorker.Result> future = worker.future;
                                Preconditions.checkNotNullExpressionValue("future", future);
                                future.set(new ListenableWorker.Result.Retry());
                            } else {
                                SettableFuture<ListenableWorker.Result> future = worker.future;
                                Preconditions.checkNotNullExpressionValue("future", future);
                                future.set(new ListenableWorker.Result.Failure());
                            }
                        }
                        return;
                    }
                }
                return;
            case 4:
                MosaicDrawerImpl mosaicDrawer = (MosaicDrawerImpl) target;
                Preconditions.checkNotNullParameter("this$0", mosaicDrawer);
                // The holder carries the pixelated bitmap to the MosaicRunnable posted below to
                // the main thread.
                Ref.ObjectRef result = new Ref.ObjectRef();
                try {
                    Bitmap bitmap = mosaicDrawer.sourceBitmap;
                    if (bitmap != null) {
                        // A width or height under 20 truncates to 0, which makes
                        // createScaledBitmap throw; the inner catch then leaves the original,
                        // unpixelated bitmap to be posted.
                        try {
                            // shrink to 5% and scale back up to pixelate
                            Bitmap scaledDown = Bitmap.createScaledBitmap(
                                    bitmap,
                                    (int) (bitmap.getWidth() * 0.05f),
                                    (int) (bitmap.getHeight() * 0.05f),
                                    false);
                            Preconditions.checkNotNullExpressionValue("createScaledBitmap(...)",
                                    scaledDown);
                            // Scaling back with filtering off copies each small pixel into a solid
                            // block. For example, 1000x800 goes to 50x40 and back, which gives
                            // 20x20-pixel blocks.
                            bitmap = Bitmap.createScaledBitmap(
                                    scaledDown,
                                    bitmap.getWidth(),
                                    bitmap.getHeight(),
                                    false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // A null source bitmap leaves the holder null, so nothing is posted.
                    result.element = bitmap;
                } catch (OutOfMemoryError e) {
                    // OutOfMemoryError is an Error, so the inner catch does not handle it. It
                    // lands here before the assignment, leaving the holder null and skipping the
                    // post.
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result.element != null) {
                    AppGlobals.mainHandler.post(new MosaicRunnable(mosaicDrawer, 1, result));
                    return;
                }
                return;
            case 5:
                TextController textController = (TextController) target;
                Preconditions.checkNotNullParameter("this$0", textController);
                TextTapListener thumbnailListener = textController.thumbnailListener;
                // createThumbnail is only called when a listener is set, so no thumbnail work is
                // done otherwise.
                if (thumbnailListener != null) {
                    thumbnailListener.onTextTapped(textController.createThumbnail());
                    return;
                }
                return;
            case 6:
                TaskHolder taskHolder = (TaskHolder) target;
                // Forces a NullPointerException on a null holder before its task field is read.
                taskHolder.getClass();
                // Only registers a completion listener on the holder's task; run returns at once
                // without waiting for the task.
                taskHolder.task.addOnCompleteListener(new TaskCompletionListener(0, taskHolder));
                return;
            default:
                // Any kind outside 0 to 6 treats the target as the start trace.
                AppStartTrace appStartTrace = (AppStartTrace) target;
                // Setting T below means later runs of this branch find it set and do nothing, for
                // as long as it stays set.
                if (appStartTrace.T == null) {
                    appStartTrace.F.getClass();
                    appStartTrace.T = new Timer();
                    // Each subtrace gets the same client start time. This one's duration runs from
                    // there to the timer just created.
                    TraceMetric.Builder onDrawBuilder = TraceMetric.newBuilder();
                    onDrawBuilder.setName("_experiment_onDrawFoQ");
                    onDrawBuilder.setClientStartTimeUs(appStartTrace.i().micros);
                    onDrawBuilder.setDurationUs(appStartTrace.i().getDurationMicros(appStartTrace.T));
                    TraceMetric onDrawMetric = onDrawBuilder.build();
                    TraceMetric.Builder experimentTtid = appStartTrace.H;
                    experimentTtid.addSubtraces(onDrawMetric);
                    // The second subtrace is added only when K is set.
                    if (appStartTrace.K != null) {
                        TraceMetric.Builder classLoadBuilder = TraceMetric.newBuilder();
                        classLoadBuilder.setName("_experiment_procStart_to_classLoad");
                        classLoadBuilder.setClientStartTimeUs(appStartTrace.i().micros);
                        classLoadBuilder.setDurationUs(appStartTrace.i().getDurationMicros(appStartTrace.f()));
                        experimentTtid.addSubtraces(classLoadBuilder.build());
                    }
                    String systemForeground = appStartTrace.Y ? "true" : "false";
                    // copyOnWrite gives the builder its own mutable instance before the attribute
                    // map and session list are changed directly on it; without it, the change
                    // could reach a message already built from this builder.
                    experimentTtid.copyOnWrite();
                    TraceMetric.getMutableCustomAttributes(experimentTtid.instance)
                            .put("systemDeterminedForeground", systemForeground);
                    experimentTtid.putCounters("onDrawCount", appStartTrace.W);
                    PerfSession session = appStartTrace.U.a();
                    experimentTtid.copyOnWrite();
                    TraceMetric.addPerfSessions(experimentTtid.instance, session);
                    // The builder is handed to k only after both subtraces, the attribute, the
                    // counter and the session are attached.
                    appStartTrace.k(experimentTtid);
                }
                return;
        }
    }
}
