/*
 * Writes the switch's new checked state straight to shared preferences on every change, with no
 * pro check and no screen refresh.
 */
package ads;

import android.widget.CompoundButton;

import app.base.AppGlobals;

public final class AskSavePathSwitchListener
implements CompoundButton.OnCheckedChangeListener {
    public AskSavePathSwitchListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        AppGlobals.getPrefs().edit().putBoolean("KEY_SET_ASK_SAVE_PATH_EACH_TIME", value).apply();
    }
}
