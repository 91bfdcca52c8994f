// Stand-in for AppCompat's LocaleListCompat: wraps a platform list.
package locale;

import android.os.LocaleList;

public class LocaleListWrapper {
    public static final LocaleListWrapper empty = new LocaleListWrapper(new PlatformLocaleList(LocaleList.getEmptyLocaleList()));
    public final PlatformLocaleList impl;

    public LocaleListWrapper(PlatformLocaleList impl) {
        this.impl = impl;
    }
}
