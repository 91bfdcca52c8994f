package app.queryinfo;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class DiskCachingManager {

    public boolean isDisabled() {
        return false;
    }

    public static String prepareSignal(String p0) {
        return p0;
    }

    public app.queryinfo.QueryInfoPrefs prefs;
}
