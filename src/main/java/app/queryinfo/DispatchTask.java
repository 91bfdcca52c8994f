/*
 * Runs one of many unrelated deferred actions chosen by the integer type, casting target and
 * payload to whatever classes that action needs, so a task built with a mismatched type and
 * objects fails with a ClassCastException only when run. Types 0 to 14 each have their own case,
 * and three of them delegate to private helpers for service binding, request timeouts and content
 * fetching. Any other type forwards a download event to its notifier's listener. Type 10 does no
 * work itself: it posts a type 11 DispatchRunnable carrying the same event onto a handler.
 */
package app.queryinfo;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import adutil.EventReporter;

import app.async.BillingClientImpl;
import app.async.DispatchRunnable;
import app.crash.SignalHelpers;
import app.headless.download.DownloadEvent;
import app.headless.download.DownloadListener;
import app.headless.download.DownloadNotifier;
import app.registry.MultiTypeHandler;
import app.webview.JsBridge;

import checks.ArgumentChecks;

import com.google.android.gms.internal.ads.aj;
import com.google.android.gms.internal.ads.aq0;
import com.google.android.gms.internal.ads.bp2;
import com.google.android.gms.internal.ads.dg1;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.j51;
import com.google.android.gms.internal.ads.kk2;
import com.google.android.gms.internal.ads.l1_2;
import com.google.android.gms.internal.ads.m1_2;
import com.google.android.gms.internal.ads.mk2;
import com.google.android.gms.internal.ads.nl2;
import com.google.android.gms.internal.ads.op0;
import com.google.android.gms.internal.ads.q60;
import com.google.android.gms.internal.ads.qc0;
import com.google.android.gms.internal.ads.ql1;
import com.google.android.gms.internal.ads.rg2;
import com.google.android.gms.internal.ads.rw;
import com.google.android.gms.internal.ads.so;
import com.google.android.gms.internal.ads.vp1;
import com.google.android.gms.internal.ads.wp1;
import com.google.android.gms.internal.ads.yi;
import com.google.android.gms.internal.play_billing.g3_2;

import common.IntPair;

import logging.Logger2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import measurement.AppInfo;
import measurement.ComponentBase;
import measurement.EngineBinder;
import measurement.MeasurementEngine;
import measurement.PersistedState;
import measurement.PropertyUpdate;
import measurement.StateComponent;

import messaging.MessengerConnection;
import messaging.PendingRequest;
import messaging.RequestException;

import runtime.AdsRuntime;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run(); values outside 0 to 14, negative ones included, fall through to
     * the download-event default.
     */
    public final int type;

    /**
     * The object acted on; its required class depends on type, for example a JsBridge for 0 and a
     * WebView for 7.
     */
    public final Object target;

    public final Object payload;

    public DispatchTask(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes payload first and target second, the reverse of the constructor above; swapping them
     * still compiles but fails at the casts in run().
     */
    public DispatchTask(Object payload, Object target, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Always builds a type 7 task, so run() destroys overlay.e; the overlay itself is only kept as
     * payload.
     */
    public DispatchTask(ql1 overlay) {
        this.type = 7;
        this.payload = overlay;
        this.target = overlay.e;
    }

    @Override
    public final void run() {
        // Starts true and is cleared only by case 14, when the stored id does not change.
        boolean valueChanged = true;
        switch (type) {
            case 0:
                ((JsBridge) this.target).webView.evaluateJavascript((String) this.payload, null);
                break;
            case 1:
                handleRequestTimeout();
                break;
            case 2:
                ((com.google.android.gms.internal.ads.x_2) payload).b();
                break;
            case 3:
                fetchContentOnUiThread();
                break;
            case 4:
                // Cancels the payload future with interruption only when the target has already
                // been cancelled; otherwise it does nothing.
                if (((q60) target).isCancelled()) {
                    ((Future) payload).cancel(true);
                }
                break;
            case 5:
                ((rw) target).D.loadData((String) payload, "text/html", "UTF-8");
                break;
            case 6:
                aq0 viewController = (aq0) target;
                ViewGroup viewGroup = (ViewGroup) payload;
                op0 adInfo = viewController.d;
                // Reports only when G() is non-null; hasContainer records whether a ViewGroup was
                // supplied.
                if (adInfo.G() != null) {
                    EventReporter reporter = viewController.a;
                    dg1 config = viewController.b;
                    boolean hasContainer = viewGroup != null;
                    // D() of 1 or 2 reports that value as a string, D() of 6 reports "2" and then
                    // "1", and any other value reports nothing.
                    if (adInfo.D() != 2 && adInfo.D() != 1) {
                        if (adInfo.D() == 6) {
                            reporter.report(config.f, "2", hasContainer);
                            reporter.report(config.f, "1", hasContainer);
                        }
                    } else {
                        reporter.report(config.f, String.valueOf(adInfo.D()), hasContainer);
                    }
                }
                break;
            case 7:
                ((WebView) target).destroy();
                break;
            case 8:
                connectAndRun();
                break;
            case 9:
                kk2 listenerProxy = (kk2) target;
                rg2 exc = (rg2) payload;
                synchronized (exc) {
                }
                int sdkInt = j51.a;
                listenerProxy.b.j(exc);
                break;
            case 10:
                kk2 dispatcher = ((nl2) this.target).a.c1;
                mk2 event = (mk2) this.payload;
                Handler handler = dispatcher.a;
                // With no handler the event is dropped; otherwise a type 11 DispatchRunnable for
                // the same dispatcher and event is posted to it.
                if (handler != null) {
                    handler.post(new DispatchRunnable(dispatcher, 11, event));
                }
                break;
            case 11:
                bp2 period = (bp2) target;
                m1_2 seekMap = (m1_2) payload;
                // With S unset the given seek map is used; otherwise a new l1_2 built from the
                // same constant that c0 is tested against takes its place. c0 is true only when i0
                // is false and a() returns that constant, and d0 then becomes 7; in every other
                // case d0 is 1.
                period.a0 = period.S == null ? seekMap : new l1_2(-9223372036854775807L, 0L);
                period.b0 = seekMap.a();
                period.c0 = !period.i0 && seekMap.a() == -9223372036854775807L;
                period.d0 = true == period.c0 ? 7 : 1;
                // When W is set, I.q receives the new b0, the seek map's h() and c0; otherwise x()
                // is called instead.
                if (period.W) {
                    period.I.q(period.b0, seekMap.h(), period.c0);
                } else {
                    period.x();
                }
                break;
            case 12:
                Future future = (Future) this.target;
                Throwable throwable;
                // A g3_2 future whose a() yields a throwable is failed straight away without
                // calling get(); any other future goes through the blocking read below.
                if (!(future instanceof g3_2) || (throwable = ((g3_2) future).a()) == null) {
                    Object obj;
                    try {
                        Future doneFuture = (Future) this.target;
                        // The future must already be done; the IllegalStateException thrown here
                        // is caught below and handed to the callback's b.
                        if (!doneFuture.isDone()) {
                            throw new IllegalStateException(com.google.android.gms.internal.play_billing.m_2.a("Future was expected to be done: %s", doneFuture));
                        }
                        // Keep waiting through interrupts, restoring the flag once done
                        boolean interrupted = false;
                        // Any failure from get() other than an interrupt is rethrown after the
                        // interrupt flag is restored, so the outer catches still see it.
                        while (true) {
                            try {
                                obj = doneFuture.get();
                            } catch (InterruptedException ignored) {
                                interrupted = true;
                                continue;
                            } catch (Throwable error) {
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                                throw error;
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            break;
                        }
                    } catch (ExecutionException executionException) {
                        ((com.google.android.gms.internal.ads.k0) payload).b(executionException.getCause());
                        break;
                    } catch (Throwable failure) {
                        ((com.google.android.gms.internal.ads.k0) payload).b(failure);
                        break;
                    }
                    com.google.android.gms.internal.ads.k0 callback = (com.google.android.gms.internal.ads.k0) payload;
                    int overrideValue = (Integer) obj;
                    BillingClientImpl billingLogger = (BillingClientImpl) callback.G;
                    // A positive value, for example 3, builds a result with code 3 that is logged
                    // under 105 and passed to the E consumer. A value of 0 or less runs F instead.
                    if (overrideValue > 0) {
                        com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.a("Billing override value was set by a license tester.", overrideValue);
                        billingLogger.logResult(105, callback.D, result);
                        ((Consumer) callback.E).accept(result);
                        break;
                    }
                    ((Runnable) callback.F).run();
                } else {
                    ((com.google.android.gms.internal.ads.k0) payload).b(throwable);
                }
                break;
            case 13:
                ((EngineBinder) payload).engine.ensureInitialized();
                if (((PropertyUpdate) this.target).property.getValue() == null) {
                    MeasurementEngine engine = ((EngineBinder) payload).engine;
                    PropertyUpdate update = (PropertyUpdate) this.target;
                    String appId = update.appId;
                    // appId is checked for emptiness before the lookup; an app with no AppInfo
                    // leaves the property untouched.
                    ArgumentChecks.checkNotEmpty(appId);
                    AppInfo appInfo = engine.getAppInfo(appId);
                    if (appInfo != null) {
                        engine.clearProperty(update, appInfo);
                        break;
                    }
                } else {
                    MeasurementEngine engine = ((EngineBinder) payload).engine;
                    PropertyUpdate update = (PropertyUpdate) this.target;
                    String appId = update.appId;
                    ArgumentChecks.checkNotEmpty(appId);
                    AppInfo appInfo = engine.getAppInfo(appId);
                    if (appInfo != null) {
                        engine.setProperty(update, appInfo);
                        break;
                    }
                }
                break;
            case 14:
                ComponentBase component = (StateComponent) target;
                String newId = (String) this.payload;
                PersistedState state = component.getState();
                String oldId = state.storedId;
                // Only a non-null stored id that differs from the new one counts as a change. For
                // example, "a" to "b" resets the state, while null to "b" or "a" to "a" just
                // stores the id.
                if (oldId == null || oldId.equals(newId)) {
                    valueChanged = false;
                }
                state.storedId = newId;
                if (valueChanged) {
                    // Runs after the new id has been stored, on the state returned by a fresh
                    // getState() call.
                    component.getState().reset();
                    break;
                }
                break;
            default:
                // Reached for every type outside 0 to 14; the event's message must be a String
                // because of the cast below.
                DownloadNotifier notifier = (DownloadNotifier) target;
                DownloadEvent downloadEvent = (DownloadEvent) payload;
                DownloadListener listener = notifier.listener;
                Object message = downloadEvent.message;
                listener.onEvent(downloadEvent.kind, downloadEvent.details, (String) message);
                break;

        }
    }

    @Override
    public final String toString() {
        MultiTypeHandler multiTypeHandler;
        switch (this.type) {
            case 12:
                // For type 12 only, links a new MultiTypeHandler holding the payload after the
                // helper's current d, makes it the new d, and returns the helper's text.
                qc0 helper = new qc0(DispatchTask.class.getSimpleName());
                multiTypeHandler = new MultiTypeHandler(12);
                ((MultiTypeHandler) helper.d).secondary = multiTypeHandler;
                helper.d = multiTypeHandler;
                multiTypeHandler.primary = (com.google.android.gms.internal.ads.k0) this.payload;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    private final void connectAndRun() {
        wp1 client = (wp1) this.target;
        Runnable acquireTask = (Runnable) this.payload;
        // Three states are handled. When there is no connection and no binding is in progress, the
        // task is queued and a bind starts. While a bind is in progress, the task is only queued.
        // When connected, the task runs at once.
        if (client.j == null && !client.f) {
            client.c.c("Initiate binding to the service.");
            synchronized (client.e) {
                client.e.add(acquireTask);
            }
            vp1 serviceConnection = new vp1(client);
            client.i = serviceConnection;
            client.f = true;
            // Flag 1 is Context.BIND_AUTO_CREATE. If the bind is refused, f is reset and every
            // queued task, including this one, is discarded without running.
            if (!client.b.bindService(client.g, serviceConnection, 1)) {
                client.c.c("Failed to bind to the service.");
                client.f = false;
                synchronized (client.e) {
                    client.e.clear();
                }
                return;
            }
            return;
        }
        if (client.f) {
            client.c.c("Waiting to bind to the service.");
            synchronized (client.e) {
                client.e.add(acquireTask);
            }
            return;
        }
        acquireTask.run();
    }

    private final void handleRequestTimeout() {
        MessengerConnection connection = (MessengerConnection) this.target;
        int i = ((PendingRequest) this.payload).requestId;
        // The lookup and the removal happen under the connection's lock, so a response cannot
        // remove the same request between them.
        synchronized (connection) {
            PendingRequest timeoutMessage = (PendingRequest) connection.pendingRequests.get(i);
            // A request that is no longer pending has already been answered or removed, and the
            // timeout then does nothing.
            if (timeoutMessage != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + i);
                connection.pendingRequests.remove(i);
                timeoutMessage.fail(new RequestException("Timed out waiting for response", null));
                // Called only after the removal, so an empty pending map can release the
                // connection.
                connection.releaseIfIdle();
            }
        }
    }

    private final void fetchContentOnUiThread() {
        fj contentFetcher = (fj) this.payload;
        View view = (View) this.target;
        try {
            yi content = new yi(contentFetcher.I, contentFetcher.J, contentFetcher.K, contentFetcher.L, contentFetcher.M, contentFetcher.N, contentFetcher.O, contentFetcher.R);
            Context context = AdsRuntime.instance.appState.getContext();
            // When the view already carries a tag equal to P under the resource id resolved here,
            // the fetch is skipped; without a context or with an empty P this check is bypassed.
            if (context != null && !TextUtils.isEmpty(contentFetcher.P)) {
                int identifier = context.getResources().getIdentifier((String) SignalHelpers.DEFAULT_INSTANCE.tertiaryHelper.a(so.Y), "id", context.getPackageName());
                String tag = (String) view.getTag(identifier);
                if (tag != null && tag.equals(contentFetcher.P)) {
                    return;
                }
            }
            // Content is added only when a() reports a non-zero count. When the second count is
            // zero, content also needs a non-zero k and must not already be in the buffer's c.
            IntPair counts = contentFetcher.a(view, content);
            content.b();
            if (counts.first != 0 || counts.second != 0) {
                if (counts.second == 0) {
                    if (content.k == 0) {
                        return;
                    }
                    aj contentBuffer = contentFetcher.G;
                    // Checks for a duplicate under the buffer's own lock; the add below takes
                    // place after that lock is released.
                    synchronized (contentBuffer.a) {
                        if (contentBuffer.c.contains(content)) {
                            return;
                        }
                    }
                }
                contentFetcher.G.a(content);
            }
        } catch (Exception e) {
            // Failures are logged and recorded rather than thrown, so the thread running this task
            // is not ended by them.
            Logger2.e("Exception in fetchContentOnUIThread", e);
            AdsRuntime.instance.errorReporter.recordException("ContentFetchTask.fetchContent", e);
        }
    }
}
