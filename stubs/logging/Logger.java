// Stand-in for the Mobile Ads SDK's logger: writes the message to logcat.
package logging;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.i("Ads", message);
    }
}
