/*
 * Packs a job selector and two untyped operands into one Runnable; run() casts target and payload
 * to the types that kind requires and then performs that job. Kind 0 adds a wrapped View to a
 * container. Kind 1 runs the measurement start-up sequence: component setup, consent resolution,
 * id reconciliation and service start. Kind 2 forwards a request to the dynamite service, and
 * kinds 3 and 4 complete task objects with a failure or with a Callable's outcome. Any other kind
 * runs a Bundle check that may trigger a follow-up call. Each kind must be paired with operands of
 * the matching types, or run() fails with ClassCastException.
 */
package app.crash;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.dc_2;
import com.google.android.gms.internal.measurement.gc_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.rb_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import o7.a5_2;
import o7.b5_2;
import o7.e5_2;

/**
 * Runs one of several deferred tasks, selected by {@code kind}.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run(): 0 through 4 have their own cases, and any other value, negative
     * ones included, falls through to the Bundle branch after the switch.
     */
    public final int kind;
    /**
     * Receiver of the job; its runtime type depends on kind, for example a ViewHost for kind 0 and
     * a completer for kind 4.
     */
    public final Object target;
    /**
     * Argument of the job, cast per kind, such as the app object for kind 1 or the Callable for
     * kind 4.
     */
    public final Object payload;

    /**
     * Both constructors assign the same three fields and differ only in parameter order, so the
     * argument order at the call site picks the overload; the stored values are identical either
     * way.
     */
    public ActionRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public ActionRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every case returns, so only a kind outside 0 to 4 reaches the code after the switch.
        switch (kind) {
            case 0: {
                ViewHost container = (ViewHost)target;
                e7.a_2 wrapper = (e7.a_2)payload;
                // Calling getClass() makes a null target fail with NullPointerException before the
                // wrapper is unwrapped.
                container.getClass();
                Object viewSource = e7.b_2.a0(wrapper);
                // The unwrapped object is cast to View, so the wrapper must hold a View or this
                // throws ClassCastException.
                container.viewGroup.addView((View)viewSource);
                return;
            }
            case 1: {
                o7.r1_2 app = (o7.r1_2)payload;
                o7.k2_2 params = (o7.k2_2)target;
                o7.o1_2 executor = app.M;
                // The executor is checked and its z() runs before any component below is
                // constructed.
                o7.r1_2.g(executor);
                executor.z();
                o7.t_2 sessionHelper = new o7.t_2(app);
                sessionHelper.B();
                app.Y = sessionHelper;
                // The start time from params is copied into the metadata component before its H()
                // call, with S reset to zero and T to null.
                long startTime = params.f;
                o7.k0 metadata = new o7.k0(app);
                metadata.S = 0L;
                metadata.T = null;
                metadata.L = startTime;
                metadata.H();
                app.Z = metadata;
                o7.n0_2 clientHelper = new o7.n0_2(app);
                clientHelper.H();
                app.W = clientHelper;
                o7.n3_2 uploader = new o7.n3_2(app);
                uploader.H();
                app.X = uploader;
                // Each of the three components below uses the same guard: a set F means it already
                // ran, so a second pass throws IllegalStateException; otherwise it runs its own
                // init, bumps the app-wide counter j0 and only then sets F, so a failing init
                // leaves F false.
                a5_2 analytics = app.O;
                if (analytics.F) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                analytics.r0();
                ((o7.r1_2)analytics.E).j0.incrementAndGet();
                analytics.F = true;
                o7.c1_2 settings = app.K;
                if (settings.F) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                settings.G();
                ((o7.r1_2)settings.E).j0.incrementAndGet();
                settings.F = true;
                o7.k0 metadataInit = app.Z;
                if (metadataInit.F) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                metadataInit.M();
                ((o7.r1_2)metadataInit.E).j0.incrementAndGet();
                metadataInit.F = true;
                o7.p0_2 logger = app.L;
                o7.r1_2.g(logger);
                Long version = 95001L;
                o7.r0_2 log = logger.P;
                log.c("App measurement initialized, version", version);
                o7.r1_2.g(logger);
                log.b("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = metadata.J();
                // The debug-mode hint is printed only when app.E is empty; B0 on the package name
                // picks between the disable instruction and the enable instruction.
                if (TextUtils.isEmpty(app.E)) {
                    String message;
                    if (analytics.B0(packageName, app.J.G)) {
                        o7.r1_2.g(logger);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        o7.r1_2.g(logger);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + packageName;
                    }
                    log.b(message);
                }
                o7.r1_2.g(logger);
                logger.Q.b("Debug-level message logging enabled");
                // h0 is compared with the shared counter j0; for example h0 = 5 with j0 = 4 logs
                // both numbers with "Not all components initialized", and start-up continues
                // regardless.
                int expectedCount = app.h0;
                AtomicInteger initializedCount = app.j0;
                if (expectedCount != initializedCount.get()) {
                    o7.r1_2.g(logger);
                    Integer expectedInit = app.h0;
                    Integer actualInit = initializedCount.get();
                    logger.J.a(expectedInit, actualInit, "Not all components initialized");
                }
                // a0 is set once the components exist, even when the count check above failed.
                app.a0 = true;
                com.google.android.gms.internal.measurement.l1_2 remoteConfig = params.g;
                o7.o1_2 executor2 = app.M;
                o7.r1_2.g(executor2);
                executor2.z();
                rb_2.a();
                a5_2 analyticsRef = app.O;
                o7.e_2 config = app.J;
                // With the C0 flag on and G0() returning 1, a receiver for the TRIGGERS_AVAILABLE
                // action is registered: API 33 and up and API 26 to 32 use separate helpers with
                // the same flag argument, and older releases use the four-argument
                // registerReceiver with no permission and no handler.
                if (config.L(null, o7.a0_2.C0)) {
                    o7.r1_2.e(analyticsRef);
                    analyticsRef.z();
                    if (analyticsRef.G0() == 1L) {
                        analyticsRef.z();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        o7.r1_2 appRef = (o7.r1_2)analyticsRef.E;
                        b5_2 receiver = new b5_2(appRef);
                        Context context = analyticsRef.a_6();
                        Object lock = e0.a_2.a;
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 33) {
                            e0.a_2.d_2.a(context, receiver, filter, 2);
                        } else if (sdk >= 26) {
                            e0.a_2.c_2.a(context, receiver, filter, 2);
                        } else {
                            context.registerReceiver(receiver, filter, null, null);
                        }
                        analyticsRef.j().Q.b("Registered app receiver");
                    }
                }
                o7.c1_2 settingsRef = app.K;
                o7.r1_2.e(settingsRef);
                o7.c2_2 consent = settingsRef.L();
                o9_2.a();
                o7.c2_2.a_2 analyticsStorage = o7.c2_2.a_2.ANALYTICS_STORAGE;
                o7.e2_2 uninitialized = o7.e2_2.UNINITIALIZED;
                long timestamp = app.k0;
                o7.l2_2 consentStore = app.S;
                // consent.b of the stored consent, compared below against 0, 10, 30 and 40 to
                // decide which branch resolves the default consent.
                int consentFlags = consent.b;
                o7.h0_2<Boolean> remoteFlag = o7.a0_2.W0;
                o7.c2_2 resolvedConsent;
                o7.c2_2 defaultConsent;
                // The W0 flag selects how the config defaults are read: as tri-state e2_2 values
                // here, or as nullable Booleans in the else branch; both branches then make the
                // same three-way choice.
                if (config.L(null, remoteFlag)) {
                    o7.e2_2 adStorage = config.I("google_analytics_default_allow_ad_storage");
                    o7.e2_2 analyticsStorageValue = config.I("google_analytics_default_allow_analytics_storage");
                    // Config defaults win when either storage key is set and settingsRef.E(-10)
                    // passes; for example, with only ad storage set, the map's analytics entry is
                    // UNINITIALIZED.
                    if ((adStorage != uninitialized || analyticsStorageValue != uninitialized) && settingsRef.E(-10)) {
                        EnumMap consentMap = new EnumMap(o7.c2_2.a_2.class);
                        consentMap.put(o7.c2_2.a_2.AD_STORAGE, adStorage);
                        consentMap.put(analyticsStorage, analyticsStorageValue);
                        resolvedConsent = new o7.c2_2(consentMap, -10);
                    } else if (TextUtils.isEmpty(app.o().K()) || (consentFlags != 0 && consentFlags != 30 && consentFlags != 10 && consentFlags != 30 && consentFlags != 30 && consentFlags != 40)) {
                        Bundle bundle;
                        // Only the empty-K() case can keep a value: the bundle consent parsed at
                        // 30 survives when remoteConfig and its bundle are non-null, E(30) passes
                        // and t() is true; a set K() with an unlisted consentFlags, for example
                        // 20, always ends with null.
                        if (!TextUtils.isEmpty(app.o().K()) || remoteConfig == null || (bundle = remoteConfig.J) == null || !settingsRef.E(30) || !(resolvedConsent = o7.c2_2.c(30, bundle)).t()) {
                            resolvedConsent = null;
                        }
                    } else {
                        // Reached with K() set and consentFlags of 0, 10, 30 or 40: an all-null
                        // consent at -10 is written with the start timestamp, and the stored
                        // consent is reapplied below.
                        o7.r1_2.d(consentStore);
                        defaultConsent = new o7.c2_2(null, null, -10);
                        consentStore.S(defaultConsent, timestamp, false);
                        resolvedConsent = null;
                    }
                } else {
                    Boolean adStorageFlag = config.K("google_analytics_default_allow_ad_storage");
                    Boolean analyticsFlag = config.K("google_analytics_default_allow_analytics_storage");
                    if ((adStorageFlag != null || analyticsFlag != null) && settingsRef.E(-10)) {
                        resolvedConsent = new o7.c2_2(adStorageFlag, analyticsFlag, -10);
                    } else if (TextUtils.isEmpty(app.o().K()) || (consentFlags != 0 && consentFlags != 30 && consentFlags != 10 && consentFlags != 30 && consentFlags != 30 && consentFlags != 40)) {
                        Bundle bundle;
                        if (!TextUtils.isEmpty(app.o().K()) || remoteConfig == null || (bundle = remoteConfig.J) == null || !settingsRef.E(30) || !(resolvedConsent = o7.c2_2.c(30, bundle)).t()) {
                            resolvedConsent = null;
                        }
                    } else {
                        o7.r1_2.d(consentStore);
                        defaultConsent = new o7.c2_2(null, null, -10);
                        consentStore.S(defaultConsent, timestamp, false);
                        resolvedConsent = null;
                    }
                }
                // A resolved consent is written with the Z0 flag as third argument; when none was
                // resolved, the consent loaded earlier is reused, so R() receives either the new
                // consent or the previously stored one.
                if (resolvedConsent != null) {
                    o7.r1_2.d(consentStore);
                    consentStore.S(resolvedConsent, timestamp, config.L(null, o7.a0_2.Z0));
                } else {
                    resolvedConsent = consent;
                }
                o7.r1_2.d(consentStore);
                consentStore.R(resolvedConsent);
                settingsRef.z();
                // dmaConsentFlags comes from the stored dma_consent_settings string (null when
                // absent) and gates each DMA write below through c2_2.h.
                int dmaConsentFlags = o7.r_2.c(settingsRef.J().getString("dma_consent_settings", null)).a;
                o9_2.a();
                dmaConsent: {
                    // A config default for ad_user_data at -10, when h(-10, dmaConsentFlags)
                    // allows it, is written and ends the whole DMA block, which skips the bundle
                    // and personalized-ads steps.
                    if (config.L(null, remoteFlag)) {
                        o7.e2_2 adUserData = config.I("google_analytics_default_allow_ad_user_data");
                        if (adUserData != uninitialized && o7.c2_2.h(-10, dmaConsentFlags)) {
                            o7.r1_2.d(consentStore);
                            EnumMap consentMap = new EnumMap(o7.c2_2.a_2.class);
                            consentMap.put(o7.c2_2.a_2.AD_USER_DATA, adUserData);
                            consentStore.Q(new o7.r_2(consentMap, -10, null, null), config.L(null, o7.a0_2.Z0));
                            break dmaConsent;
                        }
                    } else {
                        Boolean adUserDataFlag = config.K("google_analytics_default_allow_ad_user_data");
                        if (adUserDataFlag != null && o7.c2_2.h(-10, dmaConsentFlags)) {
                            o7.r1_2.d(consentStore);
                            consentStore.Q(new o7.r_2(-10, adUserDataFlag, null, null), config.L(null, o7.a0_2.Z0));
                            break dmaConsent;
                        }
                    }
                    // With K() set and dmaConsentFlags 0 or 30, an all-null DMA consent at -10 is
                    // written instead; in every other case the steps below act only when K() is
                    // empty.
                    if (!TextUtils.isEmpty(app.o().K()) && (dmaConsentFlags == 0 || dmaConsentFlags == 30)) {
                        o7.r1_2.d(consentStore);
                        consentStore.Q(new o7.r_2(-10, null, null, null), config.L(null, o7.a0_2.Z0));
                    } else {
                        bundleConsent: {
                            if (TextUtils.isEmpty(app.o().K()) && remoteConfig != null) {
                                Bundle bundle = remoteConfig.J;
                                if (bundle != null && o7.c2_2.h(30, dmaConsentFlags)) {
                                    o7.r_2 consentFromBundle = o7.r_2.b(30, bundle);
                                    // Only applied when at least one value is set.
                                    Iterator<o7.e2_2> consentValues = consentFromBundle.e.values().iterator();
                                    // The loop stops at the first value that is not UNINITIALIZED
                                    // and falls through to the write; running out of values breaks
                                    // out without writing, and so does an empty map.
                                    do {
                                        if (!consentValues.hasNext()) {
                                            break bundleConsent;
                                        }
                                    } while ((o7.e2_2)consentValues.next() == o7.e2_2.UNINITIALIZED);
                                    o7.r1_2.d(consentStore);
                                    consentStore.Q(consentFromBundle, config.L(null, o7.a0_2.Z0));
                                }
                            }
                        }
                        if (TextUtils.isEmpty(app.o().K()) && remoteConfig != null) {
                            Bundle bundle = remoteConfig.J;
                            // allow_personalized_ads is written only when settingsRef.R.a() is
                            // still null and the bundle yields a non-null Boolean; for example,
                            // false is stored as the string "false" under remoteConfig.H with the
                            // current wall-clock time.
                            if (bundle != null && settingsRef.R.a() == null) {
                                Boolean personalizedAds = o7.r_2.a(bundle);
                                if (personalizedAds != null) {
                                    o7.r1_2.d(consentStore);
                                    String ad = personalizedAds.toString();
                                    String adId = remoteConfig.H;
                                    b7.e_2 systemClock = (b7.e_2)consentStore.b();
                                    // getClass() only forces a null check on the clock; the
                                    // timestamp itself comes from System.currentTimeMillis().
                                    systemClock.getClass();
                                    consentStore.P(adId, "allow_personalized_ads", ad, false, System.currentTimeMillis());
                                }
                            }
                        }
                    }
                }
                ((gc_2)dc_2.E.get()).a();
                o7.p0_2 loggerRef = app.L;
                Boolean tcfFlag;
                // TCF handling runs when the T0 flag is on and google_analytics_tcf_data_enabled
                // is unset or true; only an explicit false turns it off.
                if (config.L(null, o7.a0_2.T0) && ((tcfFlag = config.K("google_analytics_tcf_data_enabled")) == null || tcfFlag.booleanValue())) {
                    o7.r1_2.g(loggerRef);
                    loggerRef.Q.b("TCF client enabled.");
                    o7.r1_2.d(consentStore);
                    consentStore.z();
                    consentStore.j().Q.b("Register tcfPrefChangeListener.");
                    // The listener and X are created only when W is still null, so later passes
                    // register the same listener instance.
                    if (consentStore.W == null) {
                        o7.r1_2 appRef2 = (o7.r1_2)consentStore.E;
                        consentStore.X = new o7.t2_2(consentStore, appRef2);
                        o7.p2_2 tcfListener = new o7.p2_2();
                        tcfListener.a = consentStore;
                        consentStore.W = tcfListener;
                    }
                    consentStore.x().I().registerOnSharedPreferenceChangeListener(consentStore.W);
                    o7.r1_2.d(consentStore);
                    consentStore.a0();
                }
                o7.d1_2 firstOpen = settingsRef.K;
                // Zero means no first-open time is stored; for example, a timestamp of 1000 is
                // then saved, while any non-zero value is kept.
                if (firstOpen.a() == 0L) {
                    o7.r1_2.g(loggerRef);
                    Long firstOpenTime = timestamp;
                    loggerRef.R.c("Persisting first open", firstOpenTime);
                    firstOpen.b(timestamp);
                }
                o7.r1_2.d(consentStore);
                e5_2 tcfHelper = consentStore.T;
                // When both b() and c() hold, b0 in the helper's own settings is cleared to null.
                if (tcfHelper.b() && tcfHelper.c()) {
                    o7.c1_2 otherSettings = tcfHelper.a.K;
                    o7.r1_2.e(otherSettings);
                    otherSettings.b0.b(null);
                }
                startup: {
                    // When app.i() is false nothing is started; if app.h() is true, missing
                    // permissions and an unregistered receiver or service are logged, followed in
                    // that branch by the upload-impossible message.
                    if (!app.i()) {
                        if (app.h()) {
                            o7.r1_2.e(analyticsRef);
                            if (!analyticsRef.C0("android.permission.INTERNET")) {
                                o7.r1_2.g(loggerRef);
                                loggerRef.J.b("App is missing INTERNET permission");
                            }
                            if (!analyticsRef.C0("android.permission.ACCESS_NETWORK_STATE")) {
                                o7.r1_2.g(loggerRef);
                                loggerRef.J.b("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context = app.D;
                            // The receiver and service checks are skipped when
                            // d7.c_2.a(context).c() is true or config.P() holds.
                            if (!d7.c_2.a(context).c() && !config.P()) {
                                if (!a5_2.g0(context)) {
                                    o7.r1_2.g(loggerRef);
                                    loggerRef.J.b("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!a5_2.q0(context)) {
                                    o7.r1_2.g(loggerRef);
                                    loggerRef.J.b("AppMeasurementService not registered/enabled");
                                }
                            }
                            o7.r1_2.g(loggerRef);
                            loggerRef.J.b("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean missingAppId = TextUtils.isEmpty(app.o().K());
                        o7.h1_2 flagHelper = settingsRef.L;
                        // The id reconciliation is skipped only when both K() and metadataRef.Q
                        // are empty; with either one present, the current ids are compared with
                        // the stored gmp_app_id and admob_app_id.
                        appIdCheck: {
                            if (missingAppId) {
                                o7.k0 metadataRef = app.o();
                                metadataRef.G();
                                if (TextUtils.isEmpty(metadataRef.Q)) {
                                    break appIdCheck;
                                }
                            }
                            app.r();
                            String appId = app.o().K();
                            settingsRef.z();
                            String gmpAppId = settingsRef.J().getString("gmp_app_id", null);
                            o7.k0 metadataRef = app.o();
                            metadataRef.G();
                            String admobAppId = metadataRef.Q;
                            settingsRef.z();
                            // When l0 reports a change, all preferences are cleared except
                            // measurement_enabled, which is read beforehand and written back
                            // afterwards; the W and X components, the first-open time and
                            // flagHelper are then reset.
                            if (a5_2.l0(appId, gmpAppId, admobAppId, settingsRef.J().getString("admob_app_id", null))) {
                                o7.r1_2.g(loggerRef);
                                loggerRef.P.b("Rechecking which service to use due to a GMP App Id change");
                                settingsRef.z();
                                settingsRef.z();
                                Boolean measurementEnabled;
                                // contains() separates an absent key from a stored value, so a
                                // missing measurement_enabled stays absent after the clear instead
                                // of becoming true.
                                if (settingsRef.J().contains("measurement_enabled")) {
                                    measurementEnabled = settingsRef.J().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor clearEditor = settingsRef.J().edit();
                                clearEditor.clear();
                                clearEditor.apply();
                                if (measurementEnabled != null) {
                                    settingsRef.z();
                                    SharedPreferences.Editor enabledEditor = settingsRef.J().edit();
                                    enabledEditor.putBoolean("measurement_enabled", measurementEnabled.booleanValue());
                                    enabledEditor.apply();
                                }
                                o7.r1_2.d(app.W);
                                app.W.L();
                                app.X.P();
                                app.X.O();
                                firstOpen.b(timestamp);
                                flagHelper.b(null);
                            }
                            // The current ids are written back on every pass through this block,
                            // whether or not they changed, so the next start compares against
                            // them.
                            String newAppId = app.o().K();
                            settingsRef.z();
                            SharedPreferences.Editor appIdEditor = settingsRef.J().edit();
                            appIdEditor.putString("gmp_app_id", newAppId);
                            appIdEditor.apply();
                            o7.k0 newMetadata = app.o();
                            newMetadata.G();
                            String newAdmobAppId = newMetadata.Q;
                            settingsRef.z();
                            SharedPreferences.Editor admobEditor = settingsRef.J().edit();
                            admobEditor.putString("admob_app_id", newAdmobAppId);
                            admobEditor.apply();
                        }
                        // Without analytics storage consent, the value in flagHelper is cleared
                        // before it is passed to e0.
                        if (!settingsRef.L().i(analyticsStorage)) {
                            flagHelper.b(null);
                        }
                        o7.r1_2.d(consentStore);
                        consentStore.e0(flagHelper.a());
                        o7.r1_2.e(analyticsRef);
                        // Only the presence of the remote-config class is probed; when loadClass
                        // fails, a non-empty value in a0 is logged and cleared.
                        try {
                            analyticsRef.a_6().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        }
                        catch (ClassNotFoundException missing) {
                            o7.h1_2 flagHelper2 = settingsRef.a0;
                            if (!TextUtils.isEmpty(flagHelper2.a())) {
                                o7.r1_2.g(loggerRef);
                                loggerRef.M.b("Remote config removed with active feature rollouts");
                                flagHelper2.b(null);
                            }
                        }
                        // Same test as the reconciliation guard: with both ids empty, the rest of
                        // the start-up work is skipped.
                        if (TextUtils.isEmpty(app.o().K())) {
                            o7.k0 appIdMetadata = app.o();
                            appIdMetadata.G();
                            if (TextUtils.isEmpty(appIdMetadata.Q)) {
                                break startup;
                            }
                        }
                        boolean consentGranted = app.h();
                        SharedPreferences preferences = settingsRef.G;
                        // H() is called only when deferred_analytics_collection is not yet stored
                        // and firebase_analytics_collection_deactivated is unset or false; it
                        // receives the negation of app.h().
                        if (preferences == null || !preferences.contains("deferred_analytics_collection")) {
                            Boolean disabled = config.K("firebase_analytics_collection_deactivated");
                            if (disabled == null || !disabled.booleanValue()) {
                                settingsRef.H(!consentGranted);
                            }
                        }
                        if (consentGranted) {
                            o7.r1_2.d(consentStore);
                            consentStore.X();
                        }
                        o7.e4_2 eventHelper = app.N;
                        o7.r1_2.d(eventHelper);
                        eventHelper.I.a();
                        app.q().K(new AtomicReference<>());
                        o7.n3_2 service = app.q();
                        // The bundle kept in d0 is passed, together with appInfo from V(false),
                        // into the e1_2 job that service.J receives.
                        Bundle savedBundle = settingsRef.d0.a();
                        service.z();
                        service.G();
                        o7.o4_2 appInfo = service.V(false);
                        service.J(new d6.e1_2(service, appInfo, savedBundle));
                    }
                }
                rb_2.a();
                // Repeats the C0 and G0() == 1 test used for the receiver, this time to start t1_2
                // on a new thread.
                if (config.L(null, o7.a0_2.C0)) {
                    o7.r1_2.e(analyticsRef);
                    analyticsRef.z();
                    if (analyticsRef.G0() == 1L) {
                        o7.r1_2.d(consentStore);
                        o7.t1_2 starter = new o7.t1_2(consentStore, 0);
                        new Thread(starter).start();
                    }
                }
                // T is set to true as the last step, after everything above has run.
                settingsRef.T.a(true);
                return;
            }
            case 2: {
                AppMeasurementDynamiteService service = (AppMeasurementDynamiteService)payload;
                a5_2 analytics = service.D.O;
                o7.r1_2.e(analytics);
                com.google.android.gms.internal.measurement.d1_2 request = (com.google.android.gms.internal.measurement.d1_2)target;
                o7.r1_2 app = service.D;
                // A null d0 counts as false, so the request always receives a primitive boolean: a
                // null d0 gives false, and d0 true gives true.
                analytics.X(request, app.d0 != null && app.d0);
                return;
            }
            case 3: {
                // Holding the lock on payload.E makes reading F and completing it one step; when F
                // is null, the failure is dropped.
                synchronized (((t7.r_2)payload).E) {
                    t7.e_2 completer = ((t7.r_2)payload).F;
                    if (completer != null) {
                        Exception exception = ((t7.i_2)target).g();
                        // checkNotNull throws NullPointerException if target's g() returned null,
                        // so a null exception is never passed to p.
                        Preconditions.checkNotNull(exception);
                        completer.p(exception);
                    }
                    return;
                }
            }
            case 4: {
                Object completer = target;
                // Exception is caught before Throwable, so exceptions reach o() as thrown, while
                // errors such as OutOfMemoryError are wrapped in RuntimeException first.
                try {
                    ((t7.v_2)completer).p(((Callable)payload).call());
                }
                catch (Exception exception) {
                    ((t7.v_2)completer).o(exception);
                }
                catch (Throwable error) {
                    ((t7.v_2)completer).o(new RuntimeException(error));
                }
                return;
            }
        }
        // Reached for any kind outside 0 to 4: target must be a b9.v_2 and payload a Bundle.
        b9.v_2 runner = (b9.v_2)target;
        Bundle bundle = (Bundle)payload;
        b9.q1_2 store = runner.g;
        store.getClass();
        // store.b is given a u_2 built from store, 12 and the bundle, and returns a Boolean;
        // runner.h.a() runs only when that result is true, and a null result throws on unboxing.
        if (((Boolean)store.b(new b3.u_2(store, 12, bundle))).booleanValue()) {
            runner.h.a();
        }
    }
}
