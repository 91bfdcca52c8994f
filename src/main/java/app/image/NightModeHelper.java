package app.image;

import android.util.Log;

import app.base.AppGlobals;
import app.task.AppCompatDelegate;
import collection.ArraySet;
import collection.IndexBasedArrayIterator;

import java.lang.ref.WeakReference;

public final class NightModeHelper {
    public static void applyTheme(int i) {
        // The choice is stored before being applied, so it persists even when the mode is
        // unchanged.
        AppGlobals.getPrefs().edit().putInt("KEY_SET_THEME", i).apply();
        int mode;
        // 1 maps to MODE_NIGHT_NO, 2 to MODE_NIGHT_YES, and anything else to
        // MODE_NIGHT_FOLLOW_SYSTEM.
        if (i != 1) {
            if (i != 2) {
                mode = -1;
            } else {
                mode = 2;
            }
        } else {
            mode = 1;
        }
        AppCompatDelegate.SerialExecutor serialExecutor = AppCompatDelegate.sSerialExecutor;
        if (mode != -1 && mode != 0 && mode != 1 && mode != 2 && mode != 3) {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
        } else if (AppCompatDelegate.sDefaultNightMode != mode) {
            AppCompatDelegate.sDefaultNightMode = mode;
            Object obj = AppCompatDelegate.sActivityDelegatesLock;
            synchronized (obj) {
                ArraySet<WeakReference<AppCompatDelegate>> delegates = AppCompatDelegate.sActivityDelegates;
                IndexBasedArrayIterator iterator = delegates.new ElementIterator();
                while (iterator.hasNext()) {
                    AppCompatDelegate appCompatDelegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                    if (appCompatDelegate != null) {
                        appCompatDelegate.applyDayNight();
                    }
                }
            }
        }
    }
}
