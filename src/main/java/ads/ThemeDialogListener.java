/*
 * Click handler for the theme list in SettingActivity. It closes the dialog, applies the clicked
 * index through NightModeHelper.applyTheme, and then calls the activity's P().
 */
package ads;

import android.content.DialogInterface;

import app.image.NightModeHelper;

import com.github.weltebex.picmarker.ui.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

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
        // Throws if no activity was given, before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        dialogInterface.dismiss();
        // The clicked index is passed directly as the mode value, so the list order must match
        // these values.
        NightModeHelper.applyTheme(i);
        settingActivity.P();
    }
}
