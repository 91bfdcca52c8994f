package e0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Stand-in for AndroidX core's ContextCompat receiver helpers (lock a; d_2 API 33+, c_2 API 26+). */
public class a_2 {

    public static final Object a = new Object();

    public static class d_2 {
        public static Intent a(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
            return context.registerReceiver(receiver, filter, flags);
        }
    }

    public static class c_2 {
        public static Intent a(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
            // Always null permission and scheduler, unlike ContextCompat, which passes the
            // caller's.
            return context.registerReceiver(receiver, filter, null, null, flags);
        }
    }
}
