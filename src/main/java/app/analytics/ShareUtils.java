/*
 * Launches outward intents from a Context: the app's store page, the store's subscription page, a
 * feedback email composer, and a share sheet carrying a store link. Each method takes the package
 * name from the given context and returns without acting on a null context. Most launch failures
 * are caught, and sendFeedbackEmail reports the outcome through its return value.
 */
package app.analytics;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.github.weltebex.base.compoment.ShareBroadcastReceiver;

import checks.Preconditions;

public final class ShareUtils {

    public static void openPlayStore(Context context) {
        if (context == null) {
            return;
        }
        String packageName = context.getApplicationContext().getPackageName();
        try {
            // The market: scheme targets an installed store app. If no activity handles it, the
            // catch retries with the matching https page, which a browser can open.
            String urlStr = "market://details?id=" + packageName;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(urlStr));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            context.startActivity(intent);
        }
    }

    public static void openSubscriptions(Context context, String sku) {
        String url;
        // An empty or null sku opens the general subscriptions list. Otherwise the URL names both
        // the sku and this app's package; for example, sku "pro" gives
        // ...subscriptions?sku=pro&package= followed by the package name.
        if (TextUtils.isEmpty(sku)) {
            url = "https://play.google.com/store/account/subscriptions";
        } else {
            String prefix = "https://play.google.com/store/account/subscriptions?sku=";
            String packageParam = "&package=";
            StringBuilder builder = (new StringBuilder()).append(prefix).append(sku).append(packageParam);
            // A null context would put the text "null" in the URL, but the check below skips the
            // launch.
            String packageName = context != null ? context.getPackageName() : null;
            url = builder.append(packageName).toString();
        }
        if (context != null && url != null) {
            Uri uri = Uri.parse(url);
            Preconditions.checkNotNullExpressionValue("parse(...)", uri);
            Intent intent = new Intent("android.intent.action.VIEW", uri);

            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a mailto: URI with the address, subject and body each percent-encoded, and opens it
     * through a chooser. Returns true only when startActivity did not throw, which means the
     * chooser opened, not that a message was sent. A null activity gives false.
     */
    public static boolean sendFeedbackEmail(Activity activity, String subject, String body) {
        boolean sent = false;
        if (activity != null) {
            Intent intent = new Intent("android.intent.action.SENDTO");
            StringBuilder mailto = (new StringBuilder()).append("mailto:");
            String address = "feedback@support.example";
            mailto = mailto.append(Uri.encode(address)).append("?subject=");
            mailto = mailto.append(Uri.encode(subject)).append("&body=");
            intent.setData(Uri.parse(mailto.append(Uri.encode(body)).toString()));

            try {
                activity.startActivity(Intent.createChooser(intent, "Send Email"));
                sent = true;
            } catch (Exception e) {
                sent = false;

            }
        }

        return sent;
    }

    public static void shareApp(Context context) {
        if (context == null) {
            return;
        }
        String storeUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        // The referrer value is already percent-encoded, so its inner = and & stay part of one
        // referrer parameter instead of becoming separate query parameters.
        String referrer = "&referrer=utm_source%3DShare%26utm_medium%3DShare";
        String text = storeUrl + referrer;
        Preconditions.checkNotNullParameter("text", text);
        Intent i = new Intent("android.intent.action.SEND");
        i.setType("text/plain");
        i.putExtra("android.intent.extra.SUBJECT", (String) null);
        i.putExtra("android.intent.extra.TEXT", (CharSequence) text);

        try {
            Intent broadcastIntent = new Intent(context, ShareBroadcastReceiver.class);
            broadcastIntent.putExtra("test", "test");
            // FLAG_UPDATE_CURRENT with the fixed request code 1234 makes repeated shares reuse one
            // PendingIntent and refresh its extras rather than create new ones.
            PendingIntent exporterService = PendingIntent.getBroadcast(context, 1234, broadcastIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            // On API 22 and above the chooser receives the broadcast's IntentSender; older versions
            // get a plain chooser with an empty title.
            Intent intent = Build.VERSION.SDK_INT >= 22 ?
                    Intent.createChooser(i, null, exporterService.getIntentSender())
                    : Intent.createChooser(i, "");

            if (intent == null) return;
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
