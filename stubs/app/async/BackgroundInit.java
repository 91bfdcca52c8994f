package app.async;

import android.content.Context;

import app.crash.SettingManager;

/** Stand-in for the Mobile Ads SDK's background-thread initialization. */
public final class BackgroundInit implements Runnable {

    private final SettingManager manager;
    private final Context context;

    public BackgroundInit(SettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
