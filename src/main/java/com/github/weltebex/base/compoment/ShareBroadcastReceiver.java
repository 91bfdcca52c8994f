/*
 * An empty receiver: onReceive ignores both the context and the intent, so a broadcast to it has
 * no effect.
 */
package com.github.weltebex.base.compoment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Told by the share chooser which app the user shared to; nothing more is done with it. */
public final class ShareBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
