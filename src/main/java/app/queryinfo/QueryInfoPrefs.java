/*
 * Wraps one private SharedPreferences file that holds a package name, version code, device model
 * and app version under fixed keys, alongside other string entries. Every accessor first calls
 * ensureLoaded, which lazily opens the file and a single shared editor. It then reads or writes
 * while holding lock, so prefs and editor are never touched before they exist. Writes use commit,
 * which writes synchronously.
 */
package app.queryinfo;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class QueryInfoPrefs {

    public final Object lock = new Object();

    public final Context context;

    public SharedPreferences prefs;

    public SharedPreferences.Editor editor;

    public QueryInfoPrefs(Context context) {
        this.context = context;
    }

    /**
     * Returns -1 when save has never stored an app version.
     */
    public final int getAppVersion() {

        ensureLoaded();
        synchronized (lock) {
            return prefs.getInt("aav", -1);
        }
    }

    public final int getVersionCode() {

        ensureLoaded();
        synchronized (lock) {
            return prefs.getInt("vc", -1);
        }
    }

    /**
     * Reads and deletes the entry in one locked step, so two callers on this object cannot both
     * get the same value; a missing key returns null and still commits a removal.
     */
    public final String getAndRemove(String key) {

        ensureLoaded();
        synchronized (lock) {
            String value = prefs.getString(key, null);
            editor.remove(key).commit();
            return value;
        }
    }

    public final String getDeviceModel() {

        ensureLoaded();
        synchronized (lock) {
            return prefs.getString("dm", null);
        }
    }

    /**
     * Copies only string values and drops the four fixed keys written by save. For example,
     * {"pn":"x","k":"v","vc":3} yields {"k":"v"}.
     */
    public final HashMap getAllStrings() {
        ensureLoaded();
        synchronized (lock) {
            Map<String, ?> all = prefs.getAll();
            HashMap strings = new HashMap();
            for (Map.Entry entry : all.entrySet()) {
                if (entry.getValue() instanceof String && !Objects.equals(entry.getKey(), "pn") && !Objects.equals(entry.getKey(), "vc") && !Objects.equals(entry.getKey(), "dm") && !Objects.equals(entry.getKey(), "aav")) {
                    strings.put((String) entry.getKey(), (String) entry.getValue());
                }
            }
            return strings;
        }

    }

    /**
     * Removes the fixed keys as well, so the getters then fall back to -1 and null.
     */
    public final void clearAll() {
        ensureLoaded();

        synchronized (lock) {
            editor.clear().commit();
        }
    }

    public final void save(int versionCode, int appVersion, String packageName, String deviceModel) {
        ensureLoaded();

        synchronized (lock) {
            editor.putString("pn", packageName).putInt("vc", versionCode).putString("dm", deviceModel).putInt("aav", appVersion).commit();
        }

    }

    /**
     * Opening inside the lock means concurrent first calls create only one prefs and editor; later
     * calls find prefs set and do nothing.
     */
    public final void ensureLoaded() {

        synchronized (lock) {
            if (prefs == null) {
                prefs = context.getSharedPreferences("query_info_shared_prefs", Context.MODE_PRIVATE);
                editor = prefs.edit();
            }
        }

    }
}
