package o7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for Firebase measurement's triggers-available receiver; it does nothing. */
public class b5_2 extends BroadcastReceiver {

    public b5_2(r1_2 app) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
