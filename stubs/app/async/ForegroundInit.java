package app.async;

import android.content.Context;

import app.crash.SettingManager;

/** Stand-in for the Mobile Ads SDK's foreground-thread initialization. */
public final class ForegroundInit implements Runnable {

    private final SettingManager manager;
    private final Context context;

    public ForegroundInit(SettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
