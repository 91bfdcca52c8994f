// Stand-in for the Mobile Ads SDK's logger: writes the message to logcat.
package logging;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.i("Ads", message);
    }

    public static class LogcatLogger {
    }

    public static Object get() {
        return null;
    }

    public Object debug(Object p0, Object p1) {
        return null;
    }

    public Object error(Object p0, Object p1) {
        return null;
    }

    public Object recordUnsampledException(Object p0, Object p1) {
        return null;
    }

    public Object recordSampledException(Object p0, Object p1) {
        return null;
    }
}
