package app.base;

import com.github.weltebex.picmarker.R;

public final class ThemeStyleables {
    // App attributes by their R ids (aapt gives attrs type 0x7f01, so the old 0x7f04 ids can't be
    // pinned), in ascending order as obtainStyledAttributes needs.
    /**
     * These arrays are public and mutable. A change to any element is seen by every user.
     */
    public static final int[] progressTextAttrs = {
        android.R.attr.textColor,
        android.R.attr.text,
    };

    public static final int[] roundImageAttrs = {
        R.attr.roundRadius,
    };

    public static final int[] settingItemAttrs = {
        R.attr.arrowVisible,
        R.attr.bgStyle,
        R.attr.descText,
        R.attr.showSwitch,
        R.attr.titleText,
    };

    public static final int[] titleBarAttrs = {
        android.R.attr.text,
    };
}
