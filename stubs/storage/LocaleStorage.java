// Stand-in for AppCompat's AppLocalesStorageHelper: the locale tags stored by the app (none here).
package storage;

import android.content.Context;

public final class LocaleStorage {
    public static String read(Context context) {
        return "";
    }
}
