package app.adsinternal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Mobile Ads SDK's URL pinger thread. There is no network here: the ping is only
 * logged.
 */
public final class ContextTask extends Thread {

    public final Context context;
    public final String userAgent;
    public final String url;

    public ContextTask(Context context, String userAgent, String url, Object unused) {
        this.context = context;
        this.userAgent = userAgent;
        this.url = url;
    }

    @Override
    public void run() {
        Log.i("Ads", "Not pinging " + url + ": no network in this build");
    }
}
