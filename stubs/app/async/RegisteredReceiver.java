// Stand-in for a Play services broadcast receiver registered through AndroidApi with flags.
package app.async;

import android.content.BroadcastReceiver;

public abstract class RegisteredReceiver extends BroadcastReceiver {
}
