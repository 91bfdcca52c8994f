package adutil;

import android.util.Log;

/** Stand-in for the Mobile Ads SDK's error log. */
public final class ErrorLog {

    private ErrorLog() {
    }

    public static void logError(String message, Exception error) {
        Log.e("Ads", message, error);
    }
}
