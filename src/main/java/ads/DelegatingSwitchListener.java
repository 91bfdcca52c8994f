package ads;

import app.base.AppGlobals;
import app.crash.ErrorLogger;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.github.weltebex.picmarker.ui.PurchaseProActivity;
import com.github.weltebex.picmarker.ui.SettingActivity;
import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 guards the show-recent setting behind pro. Any other type takes a Chip, whose own
 * listener material calls directly.
 */
public final class DelegatingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;

    public final KeyEvent.Callback callback;

    /**
     * callback must be a SettingActivity for type 0 and a Chip otherwise, or the cast in
     * onCheckedChanged fails.
     */
    public DelegatingSwitchListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        Object obj = this.callback;
        switch (i) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) obj;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                boolean isPro;
                try {
                    // A read error is reported and treated as not pro.
                    isPro = AppGlobals.getPrefs().getBoolean("PAYMENT_IS_PRO", false);
                } catch (Exception e) {
                    ErrorLogger.logError();
                    isPro = false;
                }
                if (isPro) {
                    AppGlobals.getPrefs().edit().putBoolean("KEY_SHOW_RECENT", z).apply();
                    return;
                } else {
                    settingActivity.startActivity(new Intent(settingActivity, PurchaseProActivity.class));
                    return;
                }
            default:
                // Material's Chip keeps no wrapped listener to forward to: the listener set on it
                // is called by the Chip itself, so only the type of the argument is checked.
                Chip chip = (Chip) obj;
                return;
        }
    }
}
