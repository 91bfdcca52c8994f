package app.queryinfo;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class DiskCachingManager {

    public boolean isDisabled() {
        return false;
    }

    public static Object prepareSignal(Object p0) {
        return null;
    }

    public app.queryinfo.QueryInfoPrefs prefs;
}
