package app.base;

public final class ThemeStyleables {
    /**
     * These arrays are public and mutable. A change to any element is seen by every user.
     */
    public static final int[] androidAttrs = {
        16842904,
        16843087,
    };

    public static final int[] styleAttrs = {
        2130969210,
    };

    public static final int[] tintAttrs = {
        2130968636,
        2130968695,
        2130968960,
        2130969642,
        2130969770,
    };

    public static final int[] colorAttrs = {
        16843087,
    };
}
