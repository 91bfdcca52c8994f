/*
 * Only holds the five values the generator is built from, with no behaviour of its own.
 */
package app.queryinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the Mobile Ads query-info generator: what it is built from. */
public final class QueryInfoGenerator {

    public final Context context;
    public final long timeoutMs;
    public final PackageInfo packageInfo;
    public final QueryInfoPrefs prefs;
    public final ScheduledExecutorService executor;

    public QueryInfoGenerator(Context context, long timeoutMs, PackageInfo packageInfo, QueryInfoPrefs prefs, ScheduledExecutorService executor) {
        this.context = context;
        this.timeoutMs = timeoutMs;
        this.packageInfo = packageInfo;
        this.prefs = prefs;
        this.executor = executor;
    }
}
