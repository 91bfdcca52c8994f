/*
 * Gates the watermark switch behind the pro purchase. A pro user's toggle is written to the
 * watermark preference. For anyone else the purchase screen opens and nothing is stored, so the
 * saved value stays as it was.
 */
package ads;

import app.base.AppGlobals;
import app.crash.ErrorLogger;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.github.weltebex.picmarker.ui.PurchaseProActivity;
import com.github.weltebex.picmarker.ui.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WatermarkSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingActivity activity;

    public WatermarkSwitchListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        boolean isPro;
        // A failure while reading the pro flag is logged and treated as not pro, so errors lead to
        // the purchase screen.
        try {
            isPro = AppGlobals.getPrefs().getBoolean("PAYMENT_IS_PRO", false);
        } catch (Exception e) {
            ErrorLogger.logError();
            isPro = false;
        }
        if (isPro) {
            AppGlobals.getPrefs().edit().putBoolean("KEY_WATER_MARKER_ENABLE", z).apply();
        } else {
            context.startActivity(new Intent(context, PurchaseProActivity.class));
        }
    }
}
