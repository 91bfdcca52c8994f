package app.adsutil;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's log. */
public final class AdsLog {

    private AdsLog() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
