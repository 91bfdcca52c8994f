/*
 * Starts the editor activity under Robolectric and checks the ad, analytics, crash and
 * install-referrer paths through what they leave behind: views in the ad container, recorded event
 * names, a recorded non-fatal and a preference flag. Tests drain the worker and main loopers so
 * that posted start-up work has run before they assert. The recorded event list is shared, and it
 * is emptied before each test.
 */
package com.github.weltebex.picmarker.ui;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import com.github.weltebex.picmarker.R;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

import aa.a0_2;
import ads.BaseAdActivity;
import ads2.PendingTasks;
import app.crash.SettingManager;
import app.base.AppGlobals;
import app.base.CrashSafeRunnable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds whatever list the analytics instance exposes; clearEvents empties it before each test
     * so only this test's events are checked.
     */
    private final List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(app).a.events;

    /**
     * Names come back in recording order, so a test can compare a whole sequence or just check
     * membership.
     */
    private List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (Pair<String, Bundle> event : events) {
            names.add(event.first);
        }
        return names;
    }

    @Before
    public void clearEvents() {
        events.clear();
    }

    @Test
    public void adsStartOnceAndTheEditorsBannerFailsToFillAsTheCodeHandles() {
        PicMarkerActivity editor = Robolectric.buildActivity(PicMarkerActivity.class).setup().get();
        // The worker looper is drained before the main one, so anything it posts to the main
        // thread still runs in the next idle.
        shadowOf(AppGlobals.workerHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SettingManager.getInstance().initialized);
        assertTrue(PendingTasks.initialized);
        // Nothing may be left queued once initialisation is done.
        assertTrue(PendingTasks.pending.isEmpty());

        assertNotNull(editor.getAdView());
        FrameLayout container = editor.findViewById(R.id.flAdContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The banner does not fill in the test, so the container stays visible and empty while the
        // remove-ad button still shows.
        assertEquals(0, container.getChildCount());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ivRemoveAd).getVisibility());
        // containsAll checks presence only, not order or count.
        assertTrue(eventNames().containsAll(List.of("ad_try_show", "ad_load_failed")));
    }

    @Test
    public void aRefreshedBannerStaysInItsContainer() {
        PicMarkerActivity editor = Robolectric.buildActivity(PicMarkerActivity.class).setup().get();
        shadowOf(AppGlobals.workerHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        // The listener is built directly, and onAdLoaded is called twice as a refresh would call
        // it.
        BaseAdActivity.AdViewListener listener = new BaseAdActivity.AdViewListener(editor);
        listener.onAdLoaded();
        listener.onAdLoaded();
        FrameLayout container = editor.findViewById(R.id.flAdContainer);
        // Exactly one child after two loads: the second load must not add the ad view again.
        assertEquals(1, container.getChildCount());
        assertEquals(editor.getAdView(), container.getChildAt(0));
    }

    @Test
    public void openingTheEditorLogsItsPageEvent() {
        // No looper is idled here; the page event is expected during setup itself.
        Robolectric.buildActivity(PicMarkerActivity.class).setup();
        assertTrue(eventNames().contains("page_enter_edit_pic"));
    }

    @Test
    public void aThrowingStepIsReportedAndTheAppRuns() {
        PicMarkerActivity editor = Robolectric.buildActivity(PicMarkerActivity.class).setup().get();
        IllegalStateException failure = new IllegalStateException("step failed");
        // The runnable is only posted here; it runs when the main looper is idled below.
        AppGlobals.mainHandler.post(new CrashSafeRunnable() {
            @Override
            public void doRun() {
                throw failure;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The test reads nonFatals from the object this chain returns, and expects the thrown
        // exception there with the activity left running.
        a0_2 crashlytics = n9.e_2.c().b(w9.e_2.class).a.g;
        assertTrue(crashlytics.nonFatals.contains(failure));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void theInstallReferrerIsLoggedOnceWhenThePlayStoreGivesIt() {
        // Without a Play Store (every other start) the check ends quietly and is tried again.
        assertFalse(AppGlobals.getPrefs().getBoolean("checkedInstallReferrer", false));

        // Installs a store package that exports the referrer service and answers its bind intent,
        // so binding to it succeeds.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        pm.installPackage(store);
        ComponentName service = new ComponentName(store.packageName,
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Binding to that component returns this stub, whose override answers every request with a
        // fixed referrer.
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", "utm_source=test");
                return details;
            }
        });

        // onCreate is called again by hand to rerun the start-up check now that the store is
        // present.
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one event is recorded, and its bundle carries the referrer under app_refer.
        assertEquals(List.of("app_refer"), eventNames());
        assertEquals("utm_source=test", events.get(0).second.getString("app_refer"));
        assertTrue(AppGlobals.getPrefs().getBoolean("checkedInstallReferrer", false));

        // A second start finds checkedInstallReferrer set and logs nothing more.
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, eventNames().size());
    }
}
