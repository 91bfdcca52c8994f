/*
 * Saves the chosen theme in KEY_SET_THEME and applies it app-wide: 1 forces light mode, 2 forces
 * night mode, and any other value follows the system setting.
 */
package app.image;

import app.base.AppGlobals;
import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeHelper {
    public static void applyTheme(int theme) {
        AppGlobals.getPrefs().edit().putInt("KEY_SET_THEME", theme).apply();
        int mode;
        if (theme != 1) {
            if (theme != 2) {
                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
            } else {
                mode = AppCompatDelegate.MODE_NIGHT_YES;
            }
        } else {
            mode = AppCompatDelegate.MODE_NIGHT_NO;
        }
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
