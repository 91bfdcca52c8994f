/*
 * Packs one of several small deferred actions into a single Runnable. The constructor stores a
 * kind code and two untyped objects, and run() casts them according to that kind. The actions are
 * running a command, stopping scheduled work, notifying state listeners, installing a mosaic
 * bitmap, finishing a job, forcing a report upload and opening preferences. Each kind must be
 * paired with a target and argument of the matching types, or the casts throw ClassCastException.
 */
package app.tasks;

import app.crash.TypeChecks;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import model.CrashReport;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import delivery.TransportContext;
import delivery.TransportImpl;
import delivery.TransportRuntime;
import crop.MosaicDrawerImpl;
import listeners.StateListener;
import logging.LogTags;
import perf.PerfPreferences;
import reports.ReportSender;
import kotlin.jvm.internal.Ref;
import runtime.Preconditions;
import scheduling.WorkScheduler;
import tracking.StateTracker;
import transport.Priority;
import transport.Transport;
import work.WorkToken;

import java.util.List;
import java.util.concurrent.CountDownLatch;

// Runnable shared by several callers; kind selects which action runs.
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 5 falls through to the preferences
     * branch.
     */
    public final int kind;
    /**
     * Nothing is checked when the task is built; run() casts this to whatever type the chosen kind
     * expects.
     */
    public final Object target;
    public final Object argument;

    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    Runnable runnable = (Runnable) this.target;
                    TypeChecks.check(this.argument);
                    Preconditions.checkParameter("$command", runnable);
                    Preconditions.checkParameter("this$0", null);
                    try {
                        runnable.run();
                    } catch (Throwable error) {
                        throw null;
                    }
                    throw null;
                }
            case 1:
                {
                    WorkScheduler scheduler = (WorkScheduler) this.target;
                    WorkToken token = (WorkToken) this.argument;
                    Preconditions.checkParameter("this$0", scheduler);
                    Preconditions.checkParameter("$token", token);
                    // Asks the scheduler's launcher to stop the work that token identifies,
                    // passing 3 exactly as written.
                    scheduler.launcher.stopWork(token, 3);
                    return;
                }
            case 2:
                {
                    List list = (List) this.target;
                    StateTracker tracker = (StateTracker) this.argument;
                    Preconditions.checkParameter("$listenersList", list);
                    Preconditions.checkParameter("this$0", tracker);
                    // Listeners are called in list order, and each one receives the tracker's
                    // current state as read at that moment.
                    for (StateListener listener : (List<StateListener>) list) {
                        listener.onStateChanged(tracker.currentState);
                    }
                    return;
                }
            case 3:
                {
                    MosaicDrawerImpl effect = (MosaicDrawerImpl) this.target;
                    Ref.ObjectRef lowPoly = (Ref.ObjectRef) this.argument;
                    Preconditions.checkParameter("this$0", effect);
                    Preconditions.checkParameter("$lowPoly", lowPoly);
                    // The bitmap is read from the Ref holder's element. The type is set and the
                    // transfer mode rebuilt before the view is invalidated, so the next draw uses
                    // the new bitmap.
                    effect.lastMosaicType = 2;
                    effect.mosaicBitmap = (Bitmap) lowPoly.element;
                    effect.updateXfermode();
                    View view = effect.view;
                    if (view != null) {
                        view.invalidate();
                    }
                    return;
                }
            case 4:
                {
                    JobService service = (JobInfoSchedulerService) this.target;
                    JobParameters parameters = (JobParameters) this.argument;
                    int ignored = JobInfoSchedulerService.D;
                    // Passing false tells the job scheduler that this job does not need to be
                    // rescheduled.
                    service.jobFinished(parameters, false);
                    return;
                }
            case 5:
                {
                    ReportSender sender = (ReportSender) this.target;
                    CountDownLatch latch = (CountDownLatch) this.argument;
                    try {
                        Transport<CrashReport> transport = sender.transport;
                        Priority priority = Priority.HIGHEST;
                        // Only a TransportImpl exposes the context needed to ask for an upload at
                        // HIGHEST priority; any other transport is only logged, at warning level
                        // and only when that tag is loggable.
                        if (transport instanceof TransportImpl) {
                            TransportContext transportContext = ((TransportImpl) transport).context.withPriority(priority);
                            // Asks the runtime's uploader to upload for that priority context,
                            // passing 1 exactly as written.
                            TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                        } else {
                            String tag = LogTags.tag("ForcedSender");
                            if (Log.isLoggable(tag, 5)) {
                                Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                            }
                        }
                    } catch (SQLException ignored) {}
                    // Reached on both branches and after a caught SQLException, so a thread
                    // waiting on the latch is released.
                    latch.countDown();
                    return;
                }
            default:
                {
                    PerfPreferences perf = (PerfPreferences) this.target;
                    Context context = (Context) this.argument;
                    // Preferences are opened only once and only when a context is supplied; later
                    // runs after the field is set do nothing.
                    if (perf.preferences == null && context != null) {
                        perf.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                    }
                    return;
                }
        }
    }
}
