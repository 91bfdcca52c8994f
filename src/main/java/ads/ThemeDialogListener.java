package ads;

import android.content.DialogInterface;

import app.image.NightModeHelper;

import com.github.weltebex.picmarker.ui.SettingActivity;

/**
 * The chosen index sets the default night mode.
 */
public final class ThemeDialogListener implements DialogInterface.OnClickListener {

    public final SettingActivity activity;

    public ThemeDialogListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingActivity settingActivity = this.activity;
        se.i_2.e("this$0", settingActivity);
        dialogInterface.dismiss();
        // The clicked index is passed directly as the mode value, so the list order must match
        // these values.
        NightModeHelper.applyTheme(i);
        settingActivity.P();
    }
}
