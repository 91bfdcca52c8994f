package com.github.weltebex.picmarker.ui;

import android.app.Application;

import app.base.AppGlobals;
import app.billing.PurchaseManager;

/** The application: sets up the process-wide statics before any screen starts. */
public final class PicMarkerApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.init(this);
        PurchaseManager.queryPurchases();
    }
}
