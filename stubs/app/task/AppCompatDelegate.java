// Stand-in for AppCompat 1.6's per-app-locale internals of AppCompatDelegate (not in the AppCompat
// on the class path): the live delegates, the requested locales and the platform locale calls.
package app.task;

import android.content.Context;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import locale.LocaleListWrapper;

public class AppCompatDelegate {
    public static final DelegateSet activityDelegates = new DelegateSet();
    public static LocaleListWrapper requestedAppLocales;
    public static boolean localesInitialized;

    public Context context;

    public Context getContextForDelegate() {
        return context;
    }

    /** The delegates, held weakly. */
    public static class DelegateSet extends ArrayList<WeakReference<AppCompatDelegate>> {
        public Iterator<WeakReference<AppCompatDelegate>> ElementIterator() {
            return iterator();
        }
    }

    /** Calls on the platform LocaleManager (API 33). */
    public static class LocaleManagerCalls {
        public static LocaleList getApplicationLocales(Object localeManager) {
            return ((android.app.LocaleManager) localeManager).getApplicationLocales();
        }

        public static void setApplicationLocales(Object localeManager, LocaleList locales) {
            ((android.app.LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }

    public static class LocaleListCalls {
        public static LocaleList forLanguageTags(String tags) {
            return LocaleList.forLanguageTags(tags);
        }
    }
}
