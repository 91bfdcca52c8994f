package app.base;

import com.github.weltebex.picmarker.R;

public final class ThemeStyleables {
    // App attributes by their R ids (aapt gives attrs type 0x7f01, so the old 0x7f04 ids can't be
    // pinned), in ascending order as obtainStyledAttributes needs.
    /**
     * These arrays are public and mutable. A change to any element is seen by every user.
     */
    public static final int[] androidAttrs = {
        16842904,
        16843087,
    };

    public static final int[] styleAttrs = {
        R.attr.roundRadius,
    };

    public static final int[] tintAttrs = {
        R.attr.arrowVisible,
        R.attr.bgStyle,
        R.attr.descText,
        R.attr.showSwitch,
        R.attr.titleText,
    };

    public static final int[] colorAttrs = {
        16843087,
    };
}
