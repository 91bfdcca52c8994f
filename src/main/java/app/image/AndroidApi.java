/*
 * Static one-call wrappers for Android platform calls that need newer API levels: notification
 * channels, Bundle-based content queries, the battery-not-low job constraint, receiver
 * registration with flags, and the bitmap decoder's preferred colour space. The methods keep no
 * state, and each one forwards its arguments directly.
 */
package app.image;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import broadcast.BroadcastListener;

import app.async.RegisteredReceiver;

public final class AndroidApi {
    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        // Returns null when no channel with this id has been created on the manager.
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        return new NotificationChannel("com.google.android.gms.availability", str, NotificationManager.IMPORTANCE_HIGH);
    }

    public static Cursor queryContent(ContentResolver contentResolver, Uri uri, String[] strArr, Bundle bundle) {
        // The null argument is the cancellation signal, so this query cannot be cancelled while it
        // runs.
        return contentResolver.query(uri, strArr, bundle, null);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void registerNotExportedReceiver(Context context, BroadcastListener broadcastListener, IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED stops other apps from delivering broadcasts to this receiver.
        context.registerReceiver(broadcastListener, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerReceiver(Context context, RegisteredReceiver registeredReceiver, IntentFilter intentFilter, int i) {
        context.registerReceiver(registeredReceiver, intentFilter, i);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }
}
