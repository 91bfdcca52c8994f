package logging;

import android.util.Log;
import java.util.Locale;

/**
 * Stand-in for a logger of the bundled SDKs: static error logging plus a tagged logger with format
 * arguments.
 */
public class Logger2 {

    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void error(String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args));
    }
}
