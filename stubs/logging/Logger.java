// Stand-in for the Mobile Ads SDK's logger (log writes the message to logcat) and WorkManager's Logger (get()
// gives the logcat logger at level INFO).
package logging;

import android.util.Log;

public class Logger {
    public static void log(String message) {
        Log.i("Ads", message);
    }

    public static class LogcatLogger extends Logger {
        public int loggingLevel = Log.INFO;
    }

    private static final Logger LOGCAT = new LogcatLogger();

    public static Logger get() {
        return LOGCAT;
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
