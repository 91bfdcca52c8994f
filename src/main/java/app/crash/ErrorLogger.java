/*
 * Writes a logcat warning whose new Throwable records the caller's stack, not the exception that
 * was caught.
 */
package app.crash;

import android.util.Log;

/** Records that a caught exception was ignored; the caller goes on with its fallback value. */
public final class ErrorLogger {

    public static void logError() {
        Log.w("ErrorLogger", "caught exception ignored", new Throwable());
    }
}
