package o7;

import android.util.Log;

/** Stand-in for Firebase measurement's log channel: writes to logcat. */
public class r0_2 {

    public void b(String message) {
        Log.d("FA", message);
    }

    public void c(String message, Object value) {
        Log.d("FA", message + ": " + value);
    }

    public void a(Object first, Object second, String message) {
        Log.d("FA", message + ": " + first + ", " + second);
    }
}
