/*
 * Builds a new QueryInfoGenerator on every b() call. It pulls a Context, a timeout in
 * milliseconds, PackageInfo, QueryInfoPrefs and a ScheduledExecutorService from five injected
 * suppliers. Each supplier is asked again on every call, so the generator receives whatever that
 * supplier returns at that moment. The casts require each supplier to yield exactly those types.
 */
package app.queryinfo;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.cg2;
import com.google.android.gms.internal.ads.gg2;
import com.google.android.gms.internal.ads.ob0;
import com.google.android.gms.internal.ads.wf2;

import java.util.concurrent.ScheduledExecutorService;

public final class QueryInfoSupplier implements wf2 {

    public final gg2 timeoutSupplier;

    public final gg2 executorSupplier;

    public final gg2 packageInfoSupplier;

    public final gg2 contextSupplier;

    public final gg2 prefsSupplier;

    /**
     * contextSupplier must be an ob0 because b() casts it back; the other four are only used
     * through the b() method that gg2 declares.
     */
    public QueryInfoSupplier(ob0 contextSupplier, cg2 timeoutSupplier, cg2 packageInfoSupplier, cg2 prefsSupplier, cg2 executorSupplier) {
        this.contextSupplier = contextSupplier;
        this.timeoutSupplier = timeoutSupplier;
        this.packageInfoSupplier = packageInfoSupplier;
        this.prefsSupplier = prefsSupplier;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object b() {
        Context context = ((ob0) contextSupplier).a();
        // Unboxing to long throws a NullPointerException if the timeout supplier returns null.
        long timeoutMs = (Long) timeoutSupplier.b();
        PackageInfo packageInfo = (PackageInfo) packageInfoSupplier.b();
        QueryInfoPrefs prefs = (QueryInfoPrefs) prefsSupplier.b();
        ScheduledExecutorService executor = (ScheduledExecutorService) executorSupplier.b();
        return new QueryInfoGenerator(context, timeoutMs, packageInfo, prefs, executor);
    }
}
