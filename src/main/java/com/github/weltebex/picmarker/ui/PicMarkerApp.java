package com.github.weltebex.picmarker.ui;

import android.app.Application;

import app.base.AppGlobals;
import app.image.NightModeHelper;

/** The application: sets up the process-wide statics and the theme before any screen starts. */
public final class PicMarkerApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.init(this);
        // The theme chosen in the settings holds from the start.
        NightModeHelper.applyTheme(AppGlobals.getPrefs().getInt("KEY_SET_THEME", 0));
    }
}
