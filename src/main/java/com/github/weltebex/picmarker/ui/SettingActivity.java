/*
 * Each row opens a dialog or the folder picker, or flips a switch whose listener stores the
 * setting. P() re-reads every row from preferences in onResume and right after a folder is chosen.
 * Picking a save folder first makes sure storage access is held, requesting it through a headless
 * result fragment when needed, and only then opens the folder list. The chosen folder is stored
 * twice: as the relative path and as the full directory.
 */
package com.github.weltebex.picmarker.ui;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;

import com.github.weltebex.base.ui.FeedbackActivity;
import com.github.weltebex.picmarker.R;

import java.io.File;

import ads.AskSavePathSwitchListener;
import ads.DelegatingSwitchListener;
import ads.OpenMediaPickerAction;
import ads.SaveQualityDialogListener;
import ads.ShowKeyboardListener;
import ads.ThemeDialogListener;
import ads.WatermarkSwitchListener;
import ads.WatermarkTextDialogListener;
import app.analytics.ShareUtils;
import app.base.AppGlobals;
import app.base.BaseActivity;
import app.databinding.SettingsBinding;
import app.image.PermissionUtils;
import app.image.StoragePermissionCallback;
import app.result.ResultFragment;

/**
 * Settings: theme, save format and quality, save folder, ask where to save, watermark, watermark
 * text and recent images. Each row shows what is stored (P()).
 */
public class SettingActivity extends BaseActivity {

    /**
     * Request code for the storage permission asked through the result fragment.
     */
    public static final int REQUEST_STORAGE = 8009;

    public SettingsBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.root);
        mBinding.themeItem.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setSingleChoiceItems(R.array.setting_theme_items, themeIndex(), new ThemeDialogListener(this))
                .show());
        mBinding.saveQualityItem.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setSingleChoiceItems(R.array.setting_save_quality_items, qualityIndex(), new SaveQualityDialogListener(this))
                .show());
        mBinding.savePathItem.setOnClickListener(v -> pickSavePath());
        mBinding.askSavePathItem.setSwitchListener(new AskSavePathSwitchListener());
        mBinding.waterMarkerItem.setSwitchListener(new WatermarkSwitchListener(this));
        mBinding.waterMarkerTextItem.setOnClickListener(v -> editWatermarkText());
        mBinding.showRecentItem.setSwitchListener(new DelegatingSwitchListener(this, 0));
        mBinding.rateItem.setOnClickListener(v -> ShareUtils.openPlayStore(this));
        mBinding.shareItem.setOnClickListener(v -> ShareUtils.shareApp(this));
        mBinding.subscriptionsItem.setOnClickListener(v ->
                ShareUtils.openSubscriptions(this, AppGlobals.getPrefs().getString("PAYMENT_SUB_SKU", null)));
        mBinding.feedbackItem.setOnClickListener(v -> startActivity(new Intent(this, FeedbackActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        P();
    }

    /** Shows the stored settings on the rows again. */
    public void P() {
        SharedPreferences prefs = AppGlobals.getPrefs();
        mBinding.themeItem.setDescText(getResources().getStringArray(R.array.setting_theme_items)[themeIndex()]);
        mBinding.saveQualityItem.setDescText(getResources().getStringArray(R.array.setting_save_quality_items)[qualityIndex()]);
        // Shows Pictures until a folder has been chosen.
        mBinding.savePathItem.setDescText(prefs.getString("KEY_SET_RELATIVE_PATH", Environment.DIRECTORY_PICTURES));
        mBinding.waterMarkerTextItem.setDescText(prefs.getString("KEY_WATER_MARKER_TEXT", null));
        mBinding.askSavePathItem.setSwitchChecked(prefs.getBoolean("KEY_SET_ASK_SAVE_PATH_EACH_TIME", false));
        mBinding.waterMarkerItem.setSwitchChecked(prefs.getBoolean("KEY_WATER_MARKER_ENABLE", false));
        mBinding.showRecentItem.setSwitchChecked(prefs.getBoolean("KEY_SHOW_RECENT", false));
    }

    // Stored 1 is light, 2 dark, anything else follows the system (NightModeHelper).
    private int themeIndex() {
        int theme = AppGlobals.getPrefs().getInt("KEY_SET_THEME", 0);
        // For example, a stored 0 or 5 both show index 0.
        return theme == 1 || theme == 2 ? theme : 0;
    }

    private int qualityIndex() {
        return AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1);
    }

    private void editWatermarkText() {
        EditText editText = new EditText(this);
        // Defaults to an empty string, so the field starts blank when no text is stored.
        editText.setText(AppGlobals.getPrefs().getString("KEY_WATER_MARKER_TEXT", ""));
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.setting_watermark_text)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, new WatermarkTextDialogListener(editText, this))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The keyboard listener runs only once the dialog is showing and the field can take focus.
        dialog.setOnShowListener(new ShowKeyboardListener(editText));
        dialog.show();
    }

    private void pickSavePath() {
        OpenMediaPickerAction action = new OpenMediaPickerAction(this);
        // With permission held the picker opens at once; otherwise it opens from the permission
        // callback.
        if (PermissionUtils.hasStoragePermissions()) {
            action.invoke();
            return;
        }
        // The fragment is reused by tag. For a new one, executePendingTransactions attaches it
        // now, so it is already added when requestPermissions is called below.
        ResultFragment fragment = (ResultFragment) getFragmentManager().findFragmentByTag("AvoidOnResult");
        if (fragment == null) {
            fragment = new ResultFragment();
            FragmentManager manager = getFragmentManager();
            manager.beginTransaction().add(fragment, "AvoidOnResult").commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        fragment.addCallback(REQUEST_STORAGE, new StoragePermissionCallback(action));
        // API 33 and up ask for READ_MEDIA_IMAGES, older versions READ_EXTERNAL_STORAGE; below API
        // 29 write access is requested as well.
        String read = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        fragment.requestPermissions(Build.VERSION.SDK_INT < 29
                ? new String[]{read, "android.permission.WRITE_EXTERNAL_STORAGE"} : new String[]{read}, REQUEST_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled pick or a missing intent leaves the settings
        // unchanged.
        if (requestCode != 8008 || resultCode != RESULT_OK || data == null) {
            return;
        }
        // MediaStore saves (API 29+) take the relative path, file saves the full directory.
        String relativePath = data.getStringExtra(SelectMediaPathActivity.EXTRA_PATH);
        // For example, "DCIM/Camera" is stored as is and also as the external storage directory
        // plus "/DCIM/Camera".
        AppGlobals.getPrefs().edit()
                .putString("KEY_SET_RELATIVE_PATH", relativePath)
                .putString("KEY_SET_SAVE_PATH", new File(Environment.getExternalStorageDirectory(), relativePath).getPath())
                .apply();
        P();
    }
}
