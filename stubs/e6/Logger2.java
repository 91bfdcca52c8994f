package e6;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's client logger. */
public final class Logger2 {

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
