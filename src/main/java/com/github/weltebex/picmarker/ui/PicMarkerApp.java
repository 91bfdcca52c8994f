/*
 * Runs once at process start. It sets up the shared globals first, because every later step reads
 * preferences or the worker handler from AppGlobals. It then applies the stored theme, queries
 * purchases, starts ad setup on the worker handler with native ad loading queued until that setup
 * is done, and checks the install referrer while a stored flag is still false.
 */
package com.github.weltebex.picmarker.ui;

import android.app.Application;

import com.android.installreferrer.api.InstallReferrerClient;

import ads2.AdsInitializer;
import ads2.NativeAdLoadTask;
import ads2.PendingTasks;
import app.analytics.InstallReferrerListener;
import app.base.AppGlobals;
import app.image.NightModeHelper;
import app.billing.PurchaseManager;

/** The application: sets up the process-wide statics and the theme before any screen starts. */
public final class PicMarkerApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: getPrefs and workerHandler are used by each line after it.
        AppGlobals.init(this);
        // The theme chosen in the settings holds from the start.
        NightModeHelper.applyTheme(AppGlobals.getPrefs().getInt("KEY_SET_THEME", 0));
        PurchaseManager.queryPurchases();
        // Ads start once; the native ad loader is built when they are ready.
        AppGlobals.workerHandler.post(new AdsInitializer());
        PendingTasks.whenInitialized(new NativeAdLoadTask());
        if (!AppGlobals.getPrefs().getBoolean("checkedInstallReferrer", false)) {
            // The listener is given the client it belongs to, so it can use that client once the
            // connection answers.
            InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
            client.startConnection(new InstallReferrerListener(client));
        }
    }
}
