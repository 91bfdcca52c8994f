// Stand-in for AppCompat's LocaleListPlatformWrapper: a platform LocaleList.
package locale;

import android.os.LocaleList;

public class PlatformLocaleList {
    public final LocaleList list;

    public PlatformLocaleList(LocaleList list) {
        this.list = list;
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }
}
