/*
 * Runs one of several unrelated jobs as a Callable, picking the job by the kind given to the
 * constructor and casting target to the type that job needs. Kind 0 probes the billing service for
 * the highest subscription and in-app API versions it accepts, records them on the
 * BillingClientImpl reached through BillingTask, moves the client's state and delivers one result
 * to the task. Kinds 2 to 5 read a long from a cache binder, open a writable database, build an
 * s71 carrying the ad services version, or gather telephony and network details. Every other kind
 * builds an sc_2. checkBillingSupport and getAdServicesVer are private helpers that only call
 * invokes.
 */
package app.async;

import sdkext.AdServicesExtensionInfo;
import sdkext.AdServicesInfo;
import sdkext.SdkExtensionInfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.b90;
import com.google.android.gms.internal.ads.fo;
import com.google.android.gms.internal.ads.ii;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.lk;
import com.google.android.gms.internal.ads.mc1;
import com.google.android.gms.internal.ads.nc1;
import com.google.android.gms.internal.ads.o01;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.s71;
import com.google.android.gms.internal.ads.so;
import com.google.android.gms.internal.ads.t81;
import com.google.android.gms.internal.measurement.sc_2;
import com.google.android.gms.internal.play_billing.g2_2;
import com.google.android.gms.internal.play_billing.k7_2;
import com.google.android.gms.internal.play_billing.l8_2;
import com.google.android.gms.internal.play_billing.m7_2;
import com.google.android.gms.internal.play_billing.v4_2;

import app.crash.SignalHelpers;
import util.PermissionChecker;
import common.AdRequestInfo;
import common.Logger2;
import core.ModuleManager;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    /**
     * kind and target must be a matched pair: each case casts target, so a mismatched pair fails
     * with ClassCastException when call runs.
     */
    public final int kind;
    public final Object target;

    public TaskCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Holds client.lock only for short reads and writes of state and service, never across the
     * binder calls, so other threads can change state meanwhile. That is why state 3 is checked
     * again before moving to state 2. Returns without delivering any result when state is 3 at
     * either check.
     */
    private final void checkBillingSupport() {
        BillingTask task = (BillingTask) this.target;
        Object lockObj = task.client.lock;
        int previousState;
        synchronized (lockObj) {
            if (task.client.state == 3) {
                return;
            }
            // previousState later picks the logging path: 1 selects logError or
            // logResultWithMessage, and any other value selects an l8_2 message sent through
            // logTimingEvent.
            previousState = task.client.state;
        }

        // true when the state read above was not 1
        boolean isLegacyState;
        String errorDescription = null;
        int resultCode;
        // Every probe overwrites serviceResult, and an exception sets it to 6, so it ends as the
        // last in-app reply; only 0 leads to the success path.
        int serviceResult = 3;
        int subsAttemptVersion;

        try {
            Bundle sendSubsInfo;
            // With a null sendSubsInfo the probes below use a2; with a bundle holding accountName
            // plus the client id and version they use A3.
            if (!TextUtils.isEmpty(null)) {
                sendSubsInfo = new Bundle();
                sendSubsInfo.putString("accountName", null);
                BillingClientImpl client = task.client;
                g2_2.b(sendSubsInfo, client.clientId, client.clientVersion);
            } else {
                sendSubsInfo = null;
            }

            com.google.android.gms.internal.play_billing.d_2 service;
            // service is read under the lock so this thread sees the binder written by threads
            // that hold the same lock; the local copy is then used without the lock.
            synchronized (task.client.lock) {
                service = task.client.service;
            }

            // No bound service: state drops to 0, code 119 is logged and the task gets b_2.k at
            // once, skipping the probes and the logging at the end.
            if (service == null) {
                task.client.setState(0);
                BillingClientImpl client = task.client;
                com.android.billingclient.api.a_2 serviceNullResult = com.android.billingclient.api.b_2.k;
                client.logResult(119, 6, serviceNullResult);
                task.deliverResult(serviceNullResult);
                return;
            }

            // Check subscriptions support
            String packageName = task.client.context.getPackageName();
            // Tries versions from 23 down to 3 and stops at the first that returns 0, so the
            // highest accepted version wins. For example, if 23 to 18 fail and 17 succeeds,
            // subsAttemptVersion stays 17. When every version fails, the loop exits with 2.
            for (subsAttemptVersion = 23; subsAttemptVersion >= 3; --subsAttemptVersion) {
                if (sendSubsInfo == null) {
                    serviceResult = service.a2(subsAttemptVersion, packageName, "subs");
                } else {
                    serviceResult = service.A3(subsAttemptVersion, packageName, "subs", sendSubsInfo);
                }
                if (serviceResult == 0) {
                    g2_2.e("BillingClient", "highestLevelSupportedForSubs: " + subsAttemptVersion);
                    break;
                }
            }

            task.client.getClass();
            // subsSupported is true only when the loop broke at 3 or above; the 2 left by a full
            // failure gives false and resultCode 9.
            task.client.subsSupported = (subsAttemptVersion >= 3);
            if (subsAttemptVersion < 3) {
                g2_2.e("BillingClient", "In-app billing API does not support subscription on this device.");
                resultCode = 9;
            } else {
                resultCode = 1;
            }

            // Check in-app support — decrement starting from 23
            for (int inAppAttemptVersion = 23; inAppAttemptVersion >= 3; --inAppAttemptVersion) {
                // Same descending search for in-app. Unlike the subs loop, it writes
                // client.inAppApiLevel only on success, so after a full failure that field keeps
                // its earlier value and serviceResult keeps the last non-zero reply.
                if (sendSubsInfo == null) {
                    serviceResult = service.a2(inAppAttemptVersion, packageName, "inapp");
                } else {
                    serviceResult = service.A3(inAppAttemptVersion, packageName, "inapp", sendSubsInfo);
                }
                if (serviceResult == 0) {
                    task.client.inAppApiLevel = inAppAttemptVersion;
                    g2_2.e("BillingClient", "mHighestLevelSupportedForInApp: " + inAppAttemptVersion);
                    break;
                }
            }

            BillingClientImpl client = task.client;
            int inAppApiLevel = client.inAppApiLevel;
            // Each flag is a threshold on inAppApiLevel. For example, a level of 19 sets
            // supportsApi19, 17, 16, 15, 14, 9 and 6, and clears supportsApi20 and 21.
            client.supportsApi21 = (inAppApiLevel >= 21);
            client.supportsApi20 = (inAppApiLevel >= 20);
            client.supportsApi19 = (inAppApiLevel >= 19);
            client.supportsApi17 = (inAppApiLevel >= 17);
            client.supportsApi16 = (inAppApiLevel >= 16);
            client.supportsApi15 = (inAppApiLevel >= 15);
            client.supportsApi14 = (inAppApiLevel >= 14);
            client.supportsApi9 = (inAppApiLevel >= 9);
            client.supportsApi6 = (inAppApiLevel >= 6);
            // A level under 3 replaces the subs code with 36; otherwise resultCode stays 1 when
            // subscriptions were found, else 9.
            if (inAppApiLevel < 3) {
                g2_2.f("BillingClient", "In-app billing API version 3 is not supported on this device.");
                resultCode = 36;
            }

            // Success depends on the in-app probe alone, because that loop set serviceResult last;
            // a failed subscription probe still allows state 2.
            if (serviceResult == 0) {
                Object lockObj2;
                lockObj2 = task.client.lock;
                SupportListener listener = null;
                synchronized (lockObj2) {
                    // State may have become 3 while the probes ran unlocked; the method then
                    // returns with no state change and no result delivered.
                    if (task.client.state == 3) {
                        return;
                    }
                    isLegacyState = (previousState != 1);
                    task.client.setState(2);
                    if (task.client.supportListener != null) {
                        listener = task.client.supportListener;
                    }
                }
                // The listener is copied under the lock and called after leaving it, so its code
                // runs without holding client.lock.
                if (listener != null) {
                    listener.onSupportChecked(task.client.supportsApi21);
                }
            } else {
                // A non-zero in-app reply resets state to 0 and takes the error path with the
                // resultCode chosen above.
                isLegacyState = (previousState != 1);
                task.client.setState(0);
            }

        } catch (Exception e) {
            // isLegacyState is set on every route into the code after the try, because Java
            // requires it to be definitely assigned before the logging below reads it.
            isLegacyState = (previousState != 1);
            g2_2.g("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
            int errorCodeVal;
            // Setting 6 forces the error path below, whatever the probes had returned.
            serviceResult = 6;
            // DeadObjectException is tested before RemoteException because it is a subclass of it;
            // swapping the tests would report 100 for a dead binder. Only the fallback code 42
            // carries a description from ErrorUtils.describe.
            if (e instanceof DeadObjectException) {
                errorCodeVal = 101;
            } else if (e instanceof RemoteException) {
                errorCodeVal = 100;
            } else if (e instanceof SecurityException) {
                errorCodeVal = 102;
            } else {
                errorCodeVal = 42;
            }
            if (errorCodeVal == 42) {
                errorDescription = ErrorUtils.describe(e);
            }
            task.client.setState(0);
            resultCode = errorCodeVal;
        }

        com.android.billingclient.api.a_2 finalResult;
        // From here on logging cannot stop delivery: each branch catches Throwable and only logs
        // it, so deliverResult at the end runs once this point is reached.
        if (serviceResult == 0) {
            // Success path
            try {
                // True when previousState was 1, which logs ErrorUtils.buildResult(6) through
                // logError. Otherwise an m7_2 built with 0 is set into an l8_2 and passed to
                // logTimingEvent.
                if (1 != (isLegacyState ? 1 : 0)) {
                    BillingClientImpl client = task.client;
                    client.getClass();
                    try {
                        client.logError(ErrorUtils.buildResult(6));
                    } catch (Throwable e) {
                        g2_2.g("BillingClient", "Unable to log.", e);
                    }
                } else {
                    BillingBroadcasts eventHandler = task.client.eventHandler;
                    // Each builder gets i() before a field write and f() to produce the built
                    // object; the inner m7_2 is built first and then set into the l8_2 wrapper.
                    com.google.android.gms.internal.play_billing.v4_2 wrapper = l8_2.t();
                    v4_2 v4 = m7_2.w();
                    v4.i();
                    m7_2.u((m7_2) v4.E, 0);
                    wrapper.i();
                    l8_2.s((l8_2) wrapper.E, (m7_2) v4.f());
                    l8_2 msg = (l8_2) wrapper.f();
                    ((BillingEventHandler) eventHandler).logTimingEvent(msg);
                }
            } catch (Throwable t) {
                g2_2.g("BillingClient", "Unable to log.", t);
            }
            finalResult = com.android.billingclient.api.b_2.j;
        } else {
            com.android.billingclient.api.a_2 errorResult = com.android.billingclient.api.b_2.a;
            String errorMsg = errorDescription;
            try {
                // Same split as the success path. previousState 1 logs resultCode, errorResult and
                // errorMsg in one call. Otherwise errorResult's a and b, resultCode through j, and
                // errorMsg when non-null are copied into an m7_2, which is wrapped in an l8_2.
                if (1 != (isLegacyState ? 1 : 0)) {
                    task.client.logResultWithMessage(resultCode, 6, errorResult, errorMsg);
                } else {
                    com.google.android.gms.internal.play_billing.k7_2 detail = m7_2.w();
                    int rc = errorResult.a;
                    detail.i();
                    m7_2.u((m7_2) detail.E, rc);
                    String db = errorResult.b;
                    detail.i();
                    m7_2.t((m7_2) detail.E, db);
                    detail.j(resultCode);
                    if (errorMsg != null) {
                        detail.i();
                        m7_2.s((m7_2) detail.E, errorMsg);
                    }
                    BillingBroadcasts eventHandler = task.client.eventHandler;
                    com.google.android.gms.internal.play_billing.v4_2 wrapper2 = l8_2.t();
                    com.google.android.gms.internal.play_billing.m7_2 inner = (m7_2) detail.f();
                    wrapper2.i();
                    l8_2.s((l8_2) wrapper2.E, inner);
                    l8_2 msg2 = (l8_2) wrapper2.f();
                    ((BillingEventHandler) eventHandler).logTimingEvent(msg2);
                }
            } catch (Throwable t) {
                g2_2.g("BillingClient", "Unable to log.", t);
            }
            finalResult = errorResult;
        }
        // Single delivery point for the success and error paths; the early returns on state 3
        // never reach it, and the null-service path delivers on its own.
        task.deliverResult(finalResult);
    }

    @Override
    public final Object call() {
        // Kind 1 has no case of its own and, like any kind other than 0 and 2 to 5, falls to
        // default.
        switch (this.kind) {
            case 0:
                // Returns null; the billing outcome reaches the BillingTask only through
                // deliverResult.
                checkBillingSupport();
                return null;

            case 2: {
                // Reads a long from the cache service, -2 when it is unavailable
                b90 task = (b90) this.target;
                // getClass throws NullPointerException at once when target is null, before
                // ModuleManager is touched.
                task.getClass();
                ModuleManager mgr = ModuleManager.INSTANCE;
                lk cache = mgr.cache;
                pk key = task.m;
                Object syncLock = cache.c;
                long result;
                // The availability check and the binder call share one hold of cache.c, so code
                // that locks the same object cannot swap f between the null check and its use.
                synchronized (syncLock) {
                    boolean available = false;
                    if (cache.f == null) {
                        available = false;
                    } else {
                        // Availability needs both a non-null f and a true result from d.E(); -2
                        // stands for either being missing.
                        available = cache.d.E();
                    }
                    if (!available) {
                        result = -2;
                    } else {
                        try {
                            ii binder = cache.f;
                            Parcel dropped = binder.Y();
                            ki.c(dropped, key);
                            // Sends the parcel through Z with code 3 and reads a single long from
                            // the reply; a RemoteException also yields -2 after logging.
                            Parcel reply = binder.Z(dropped, 3);
                            result = reply.readLong();
                            reply.recycle();
                        } catch (RemoteException e) {
                            result = -2;
                            Logger2.e("Unable to call into cache service.", e);
                        }
                    }
                }
                // The long is boxed to a Long because call returns Object.
                return result;
            }

            case 3: {
                o01 helper = (o01) this.target;
                // Returns target's writable database, so whatever work opening it involves happens
                // on the thread that runs this Callable.
                return helper.getWritableDatabase();
            }

            case 4: {
                t81 taskp = (t81) this.target;
                AdRequestInfo info = taskp.b;
                fo key = so.E9;
                qo helper3T = SignalHelpers.DEFAULT_INSTANCE.tertiaryHelper;
                // With flag E9 off the s71 carries null. With it on, the s71 carries the boxed int
                // from getAdServicesVer, which can be 0.
                return ((Boolean) helper3T.a(key)).booleanValue()
                        ? new s71(1, getAdServicesVer(info, helper3T))
                        : new s71(1, null);
            }

            case 5: {
                nc1 target = (nc1) this.target;
                Context ctx = target.b;
                Object telService = ctx.getSystemService("phone");
                TelephonyManager tm = (TelephonyManager) telService;
                String operator = tm.getNetworkOperator();
                int phoneType = tm.getPhoneType();
                // These defaults mark missing data. netType stays -2 when ACCESS_NETWORK_STATE is
                // not granted and becomes -1 when it is granted but there is no active network.
                // For example, with the permission and an active network, netType is its getType
                // value and conn the ordinal of its DetailedState.
                int netType = -2;
                int conn = -1;
                boolean metered = false;

                if (PermissionChecker.hasPermission(ctx, "android.permission.ACCESS_NETWORK_STATE")) {
                    Object connSvc = ctx.getSystemService("connectivity");
                    ConnectivityManager cm = (ConnectivityManager) connSvc;
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    if (ni != null) {
                        netType = ni.getType();
                        conn = ni.getDetailedState().ordinal();
                    } else {
                        netType = -1;
                    }
                    // metered is read whenever the permission is held, even when no active network
                    // info was found.
                    metered = cm.isActiveNetworkMetered();
                }

                return new mc1(operator, netType, ModuleManager.INSTANCE.deviceInfo.getNetworkDetail(ctx), phoneType,
                        metered, conn);
            }

            default: {
                com.google.android.gms.internal.measurement.y_2 pm =
                        (com.google.android.gms.internal.measurement.y_2) this.target;
                // Throws NullPointerException for a null target, then builds an sc_2 named
                // internal.registerCallback and stores target's d in its F field; nothing is
                // invoked on it here.
                pm.getClass();
                sc_2 dr = new sc_2("internal.registerCallback");
                dr.F = pm.d;
                return dr;
            }
        }
    }

    /**
     * Prefers the extension version when the device is on API 30 or higher and SdkExtensionInfo
     * reports more than 3. Otherwise it uses AdServicesInfo only when flag H9 is on,
     * info.minVersion reaches flag G9's value, the device is on API 31 or higher and
     * AdServicesInfo reports at least 9. For example, API 33 with extension 5 returns the
     * extension version, while API 29 fails both tests and returns 0.
     */
    private int getAdServicesVer(AdRequestInfo info, qo helperFlags) {
        int ver = 0;
        try {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 30 && SdkExtensionInfo.getVersion() > 3) {
                ver = AdServicesExtensionInfo.getVersion();
            } else if (((Boolean) helperFlags.a(so.H9)).booleanValue()
                    && info.minVersion >= ((Integer) helperFlags.a(so.G9)).intValue()
                    && sdk >= 31 && AdServicesInfo.getVersion() >= 9) {
                ver = AdServicesInfo.getVersion();
            }
            return ver;
        } catch (Exception e) {
            // An exception from a version lookup or a flag read is recorded and becomes 0, the
            // same value as no match.
            ModuleManager.INSTANCE.logger.recordException("AdUtil.getAdServicesExtensionVersion", e);
            return 0;
        }
    }
}
