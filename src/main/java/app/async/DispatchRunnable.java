/*
 * Executes one of many small deferred jobs on whatever thread runs it, choosing the job from kind
 * and casting the two held objects to the types that job expects. The jobs include reporting a
 * fixed billing result, writing query-info signals to a disk cache, finishing a sign-in by handing
 * the resolved account accessor and scopes to the connection callbacks, delivering measurement
 * metadata and consent settings, and several plain forwarding calls. Nothing is shared between
 * instances; each carries its own pair, and any kind outside 0 to 15 falls through to the intent
 * relay branch.
 */
package app.async;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import adsdebug.AdsDebugLog;

import adsutil.AdsLogger;

import api.ServiceConnectionCallbacks;
import api.SignInCallbacks;
import api.SignInCoordinator;

import app.crash.ClientRegistry;
import app.crash.FlagRegistry;

import app.headless.download.IntentRelay;

import app.queryinfo.CacheWriteRequest;
import app.queryinfo.DiskCachingManager;
import app.queryinfo.QueryInfoPrefs;
import app.queryinfo.QueryInfoSignals;

import com.google.android.gms.internal.ads.aw;
import com.google.android.gms.internal.ads.c70;
import com.google.android.gms.internal.ads.e51;
import com.google.android.gms.internal.ads.e70;
import com.google.android.gms.internal.ads.ej0;
import com.google.android.gms.internal.ads.fm0;
import com.google.android.gms.internal.ads.gw1;
import com.google.android.gms.internal.ads.ik1;
import com.google.android.gms.internal.ads.j51;
import com.google.android.gms.internal.ads.kk2;
import com.google.android.gms.internal.ads.kp0;
import com.google.android.gms.internal.ads.mk2;
import com.google.android.gms.internal.ads.pf0;
import com.google.android.gms.internal.ads.ps1;
import com.google.android.gms.internal.ads.qk1;
import com.google.android.gms.internal.ads.qq0;
import com.google.android.gms.internal.ads.so;
import com.google.android.gms.internal.ads.tk1;
import com.google.android.gms.internal.ads.we0;
import com.google.android.gms.internal.ads.y10;
import com.google.android.gms.internal.ads.yv0;
import com.google.android.gms.internal.ads.z10;
import com.google.android.gms.internal.ads.z70;
import com.google.android.gms.internal.play_billing.j1_2;

import common.AccountAccessor;
import common.AccountAccessorProxy;
import common.Preconditions;
import common.ResolveAccountResponse;

import connection.ConnectionResult;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AppMetadata;
import measurement.MeasurementController;
import measurement.MeasurementEngine;
import measurement.MeasurementRunner;
import measurement.MeasurementService;
import measurement.ServiceConnector;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.AdsRuntime;

import signin.ClientBuilder;

import signindata.SignInResponse;

/**
 * Runs one of several small deferred tasks, chosen by {@code kind}, on the two held objects.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(); values 0 to 15 have their own case and any other value is
     * treated as an intent relay.
     */
    public final int kind;

    /**
     * Type depends on kind and is cast without checks in run(), so a mismatched pair fails with
     * ClassCastException only when run.
     */
    public final Object first;

    public final Object second;

    /**
     * Stores its arguments crosswise: the parameter named first lands in the second field and the
     * parameter named second in the first, so run() sees them in the reverse of the argument
     * order.
     */
    public DispatchRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.second = first;
        this.first = second;
    }

    /**
     * Stores each argument in the field of the same name; apart from argument order it differs
     * from the other constructor only in not swapping.
     */
    public DispatchRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Each case casts first and second to its own types, does its work and returns; no case
        // falls through to the next.
        switch (this.kind) {
            case 0: {
                BillingClientImpl client = (BillingClientImpl) this.first;
                BillingResponseListener listener = (BillingResponseListener) this.second;
                // The same fixed result object is logged under codes 24 and 9 and then passed to
                // the listener, so both see one response.
                com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.l;
                client.logResult(24, 9, result);
                com.google.android.gms.internal.play_billing.n0_2 defaultList =
                        com.google.android.gms.internal.play_billing.q0_2.E;
                listener.onResponse(result, j1_2.H);
                return;
            }
            case 1: {
                CacheWriteRequest request = (CacheWriteRequest) this.first;
                QueryInfoSignals signals = (QueryInfoSignals) this.second;
                DiskCachingManager manager = request.manager;
                String key = request.key;
                // Nothing is written when the cache key is empty or the caching manager is
                // disabled.
                if (!TextUtils.isEmpty(key) && !manager.isDisabled()) {
                    JSONObject entry = new JSONObject();
                    // Without a request signal nothing is written.
                    String json = "";
                    try {
                        // The stored entry nests params and the serialized signal dictionary under
                        // sr, the prepared request signal in Base64 under rs, and the write time
                        // in milliseconds under ts_ms.
                        JSONObject signalsJson = new JSONObject();
                        signalsJson.put("params", signals.params);
                        signalsJson.put("signal_dictionary",
                                ClientRegistry.instance.jsonUtil.toJson(signals.signalDictionary));
                        entry.put("sr", signalsJson);
                        String requestSignal = signals.requestSignal;
                        if (!TextUtils.isEmpty(requestSignal)) {
                            entry.put("rs",
                                    Base64.encodeToString(DiskCachingManager.prepareSignal(requestSignal)
                                            .getBytes(StandardCharsets.UTF_8), 10));
                            entry.put("ts_ms", System.currentTimeMillis());
                            json = entry.toString();
                        }
                    } catch (JSONException e) {
                        // On a JSON failure the error is reported and whatever the entry already
                        // holds is still used, so a partly built entry, even one without rs, can
                        // reach storage.
                        AdsRuntime.instance.errorReporter.logException("DiskCachingManager.createStringToWrite", e);
                        json = entry.toString();
                    }
                    // Storage is skipped only when json stayed empty.
                    if (!TextUtils.isEmpty(json)) {
                        QueryInfoPrefs queryInfoPrefs = manager.prefs;
                        // The preferences are loaded before the write, and putString and commit
                        // run under the preferences lock so concurrent writers going through that
                        // lock do not interleave.
                        queryInfoPrefs.ensureLoaded();
                        synchronized (queryInfoPrefs.lock) {
                            queryInfoPrefs.editor.putString(key, json).commit();
                        }
                    }
                }
                return;
            }
            case 2: {
                SignInCoordinator coordinator = (SignInCoordinator) this.second;
                SignInResponse response = (SignInResponse) this.first;
                ClientBuilder clientBuilder = SignInCoordinator.CLIENT_BUILDER;
                ConnectionResult result = response.connectionResult;
                // Sign-in finishes only when both the sign-in result and the nested account
                // resolution report error code 0; the first nonzero result is the one passed to
                // onSignInFailed.
                if (result.errorCode == 0) {
                    ResolveAccountResponse resolveResponse = response.resolveAccountResponse;
                    // A successful sign-in result must carry a resolve-account response; a null
                    // one throws here and also skips the disconnect at the end.
                    Preconditions.checkNotNull(resolveResponse);
                    result = resolveResponse.connectionResult;
                    if (result.errorCode == 0) {
                        SignInCallbacks callbacks = coordinator.callbacks;
                        IBinder binder = resolveResponse.accountAccessor;
                        AccountAccessor accessor;
                        // A binder that lives in this process is used directly through its local
                        // interface; any other binder is wrapped in a proxy for the same
                        // descriptor.
                        if (binder == null) {
                            accessor = null;
                        } else {
                            int interfaceId = AccountAccessor.Stub.INTERFACE_ID;
                            IInterface localInterface = binder.queryLocalInterface(
                                    "com.google.android.gms.common.internal.IAccountAccessor");
                            accessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface
                                    : new AccountAccessorProxy(binder,
                                            "com.google.android.gms.common.internal.IAccountAccessor");
                        }
                        ServiceConnectionCallbacks connectionCallbacks = (ServiceConnectionCallbacks) callbacks;
                        Set scopes;
                        // Both the accessor and the coordinator's scopes are needed; they are
                        // stored on the callbacks for later use, and the client is told right away
                        // only if the callbacks are already connected.
                        if (accessor != null && (scopes = coordinator.scopes) != null) {
                            connectionCallbacks.accountAccessor = accessor;
                            connectionCallbacks.scopes = scopes;
                            if (connectionCallbacks.connected) {
                                connectionCallbacks.client.onAccountResolved(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                    new Exception());
                            // A missing accessor or missing scopes is treated as a failed sign-in
                            // with a new ConnectionResult of code 4.
                            connectionCallbacks.onSignInFailed(new ConnectionResult(4));
                        }
                    } else {
                        String valueOf = String.valueOf(result);
                        Log.wtf("SignInCoordinator",
                                "Sign-in succeeded with resolve account failure: ".concat(valueOf), new Exception());
                        ((ServiceConnectionCallbacks) coordinator.callbacks).onSignInFailed(result);
                    }
                } else {
                    ((ServiceConnectionCallbacks) coordinator.callbacks).onSignInFailed(result);
                }
                // Every branch that returns normally disconnects the sign-in client, whether
                // sign-in succeeded or failed.
                coordinator.signInClient.disconnect();
                return;
            }
            case 3: {
                z70 adapter = (z70) this.first;
                String str4 = (String) this.second;
                c70 listener = adapter.I;
                // Without a listener the exception text is dropped; otherwise it is sent with the
                // fixed what message and the given string as extra.
                if (listener != null) {
                    ((e70) listener).c("exception", "what", "ExoPlayerAdapter exception", "extra", str4);
                }
                return;
            }
            case 4: {
                we0 reporter = (we0) this.first;
                Throwable th = (Throwable) this.second;
                z10 attributionReporter;
                String source;
                // The flag decides both which reporter is built and which field, i or h, caches
                // it, and the source label passed with the throwable matches that choice.
                if (((Boolean) FlagRegistry.instance.flags.get(so.S9)).booleanValue()) {
                    attributionReporter = y10.e(reporter.a);
                    source = "AttributionReporting.getUpdatedUrlAndRegisterSource";
                    reporter.i = attributionReporter;
                } else {
                    attributionReporter = y10.c(reporter.a);
                    source = "AttributionReportingSampled.getUpdatedUrlAndRegisterSource";
                    reporter.h = attributionReporter;
                }
                attributionReporter.a(source, th);
                return;
            }
            // Forwards the JSON object under the fixed event name AFMA_updateActiveView.
            case 5:
                ((pf0) this.first).D.M0("AFMA_updateActiveView", (JSONObject) this.second);
                return;
            case 6: {
                fm0 emitter = (fm0) this.first;
                Object obj = this.second;
                // Any Throwable from the emitter is reported and logged instead of propagating out
                // of run().
                try {
                    emitter.d(obj);
                } catch (Throwable th2) {
                    AdsRuntime.instance.errorReporter.recordException("EventEmitter.notify", th2);
                    AdsDebugLog.error("Event emitter exception.", th2);
                }
                return;
            }
            case 7:
                ((kp0) this.first).u((qq0) this.second);
                return;
            case 8: {
                yv0 provider = (yv0) this.first;
                aw callback = (aw) this.second;
                try {
                    // The provider's value is passed straight to the callback; a RemoteException
                    // is only logged, with an empty message.
                    callback.D2(provider.a());
                } catch (RemoteException e4) {
                    AdsLogger.error("", e4);
                }
                return;
            }
            case 9: {
                tk1 manager = (tk1) this.first;
                ej0 params = (ej0) this.second;
                // Every entry in the manager's map has b() called on it before the follow-up task
                // is scheduled one second later.
                for (ik1 entry : (Collection<ik1>) manager.d.values()) {
                    entry.b();
                }
                // A new Timer is created on each run and handed to the scheduled task along with
                // the manager and params.
                Timer timer = new Timer();
                timer.schedule(new qk1(manager, params, timer), 1000L);
                return;
            }
            case 10:
                ((gw1) this.first).s((ps1) this.second);
                return;
            case 11: {
                kk2 dispatcher = (kk2) this.first;
                mk2 event = (mk2) this.second;
                int value = j51.a;
                dispatcher.b.c(event);
                return;
            }
            case 12: {
                MeasurementRunner runner = (MeasurementRunner) this.first;
                AppMetadata metadata = (AppMetadata) this.second;
                MeasurementEngine engine = runner.engine;
                // ensureReady runs before handleAppMetadata, so the metadata is only handed over
                // after that step.
                engine.ensureReady();
                engine.handleAppMetadata(metadata);
                return;
            }
            case 13: {
                MeasurementController controller = (MeasurementController) this.first;
                AtomicReference atomicReference = (AtomicReference) this.second;
                Bundle bundle = controller.preferences().consentSettings.get();
                ServiceConnector connector = controller.serviceConnector();
                // A missing stored consent bundle becomes an empty Bundle, so the queued service
                // call always gets a non-null one.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // The connector's thread and initialization checks run before metadata is created
                // and before the service call is queued.
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                AppMetadata metadata = connector.createAppMetadata(false);
                connector.runOnService(new e51(connector, atomicReference, metadata, bundle));
                return;
            }
            // Here the Boolean is held in first and the controller in second; the flag is applied
            // with true as the second argument.
            case 14:
                ((MeasurementController) this.second).setEnabled((Boolean) this.first, true);
                return;
            case 15: {
                Object metadata = this.first;
                ServiceConnector connector = (ServiceConnector) this.second;
                MeasurementService service = connector.service;
                // With no bound service the consent settings are dropped after logging an error.
                if (service == null) {
                    connector.logger().error.log("Failed to send consent settings to service");
                } else {
                    try {
                        Preconditions.checkNotNull((AppMetadata) metadata);
                        service.sendConsentSettings((AppMetadata) metadata);
                        // onServiceCallSucceeded runs only when the send did not throw; a
                        // RemoteException is logged instead.
                        connector.onServiceCallSucceeded();
                    } catch (RemoteException e2) {
                        connector.logger().error.log("Failed to send consent settings to the service", e2);
                    }
                }
                return;
            }
            default: {
                // Reached by any kind other than 0 to 15, including negative values; first must be
                // an IntentRelay and second an Intent.
                IntentRelay relay = (IntentRelay) this.first;
                relay.listener.onIntent((Intent) this.second);
                return;
            }
        }
    }
}
