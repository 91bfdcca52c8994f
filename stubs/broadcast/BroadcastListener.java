// Stand-in for a Play services broadcast receiver registered through AndroidApi.
package broadcast;

import android.content.BroadcastReceiver;

public abstract class BroadcastListener extends BroadcastReceiver {
}
