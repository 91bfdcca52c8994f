package app.queryinfo;

/** Stand-in for a Mobile Ads query-info cache class (renamed); plain bodies, nothing is sent or stored. */
public class DiskCachingManager {

    public boolean isDisabled() {
        return false;
    }

    public static String prepareSignal(String p0) {
        return p0;
    }

    public app.queryinfo.QueryInfoPrefs prefs;
}
