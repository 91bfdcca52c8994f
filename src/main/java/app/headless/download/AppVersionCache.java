/*
 * Reads this app's version code from the package manager once and caches it, so later calls return
 * the stored number. The getter is synchronized, so two threads cannot run the first lookup at the
 * same time.
 */
package app.headless.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import c9.Logger2;

public final class AppVersionCache {
    public static final Logger2 LOGGER;
    /**
     * -1 means not loaded yet. It stays -1 after a failed lookup, so the next call tries again.
     */
    public int cachedVersionCode;
    public final Context context;

    static {
        LOGGER = new Logger2("PackageStateCache");
    }

    public AppVersionCache(Context context) {
        this.cachedVersionCode = -1;
        this.context = context;
    }

    public final synchronized int getVersionCode() {
        if(this.cachedVersionCode == -1) {
            try {
                String packageName = this.context.getPackageName();
                PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(packageName, 0);
                this.cachedVersionCode = packageInfo.versionCode;
            }
            catch(PackageManager.NameNotFoundException ignored) {
                AppVersionCache.LOGGER.error("The current version of the app could not be retrieved");
            }
        }
        return this.cachedVersionCode;
    }
}
