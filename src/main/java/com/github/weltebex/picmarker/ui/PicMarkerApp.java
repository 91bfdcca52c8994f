package com.github.weltebex.picmarker.ui;

import android.app.Application;

import com.android.installreferrer.api.InstallReferrerClient;

import ads2.NativeAdLoadTask;
import ads2.PendingTasks;
import app.analytics.InstallReferrerListener;
import app.base.AppGlobals;
import app.billing.PurchaseManager;

/** The application: sets up the process-wide statics before any screen starts. */
public final class PicMarkerApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.init(this);
        PurchaseManager.queryPurchases();
        // Ads start once; the native ad loader is built when they are ready.
        PendingTasks.whenInitialized(new NativeAdLoadTask());
        if (!AppGlobals.getPrefs().getBoolean("checkedInstallReferrer", false)) {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
            client.startConnection(new InstallReferrerListener(client));
        }
    }
}
