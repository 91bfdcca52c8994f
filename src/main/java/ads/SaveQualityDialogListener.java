/*
 * Stores the save-quality choice from a list dialog. The clicked item's index is saved unchanged,
 * so the preference holds a position in the dialog's list, for example 0 for the first entry. The
 * dialog is dismissed before the write, and settingActivity.P() is called last.
 */
package ads;

import android.content.DialogInterface;

import app.base.AppGlobals;

import com.github.weltebex.picmarker.ui.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SaveQualityDialogListener implements DialogInterface.OnClickListener {

    public final SettingActivity activity;

    public SaveQualityDialogListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingActivity settingActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        dialogInterface.dismiss();
        AppGlobals.getPrefs().edit().putInt("KEY_SET_SAVE_FORMAT_QUALITY", i).apply();
        settingActivity.P();
    }
}
