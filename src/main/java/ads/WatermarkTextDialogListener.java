/*
 * Saves the watermark text typed into a dialog's field and shows it as the description of the
 * watermark text row in settings. The preference is written first, and only then is the settings
 * binding updated.
 */
package ads;

import android.content.DialogInterface;
import android.widget.EditText;

import app.base.AppGlobals;
import app.databinding.SettingsBinding;

import com.github.weltebex.picmarker.ui.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WatermarkTextDialogListener implements DialogInterface.OnClickListener {

    public final EditText editText;

    public final SettingActivity activity;

    public WatermarkTextDialogListener(EditText editText, SettingActivity settingActivity) {
        this.editText = editText;
        this.activity = settingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingActivity settingActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // The text is stored exactly as typed, including an empty string or surrounding spaces.
        String text = this.editText.getText().toString();
        AppGlobals.getPrefs().edit().putString("KEY_WATER_MARKER_TEXT", text).apply();
        // If mBinding has not been initialized, the preference has already been written, and then
        // an UninitializedPropertyAccessException is thrown.
        SettingsBinding settingsBinding = settingActivity.mBinding;
        if (settingsBinding != null) {
            settingsBinding.waterMarkerTextItem.setDescText(text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
