package ads;

import android.content.DialogInterface;

import app.image.NightModeHelper;

import com.github.weltebex.picmarker.ui.SettingActivity;

/**
 * Whatever the class name says, the chosen index sets the default night mode.
 */
public final class SaveFormatDialogListener implements DialogInterface.OnClickListener {

    public final SettingActivity activity;

    public SaveFormatDialogListener(SettingActivity settingActivity) {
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
