package com.github.weltebex.picmarker.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;

import com.github.weltebex.picmarker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import app.base.AppGlobals;
import app.result.ResultFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void newProcess() {
        // AppGlobals keeps the first context of the JVM; each test is a fresh start of the app.
        AppGlobals.appContext = null;
        RuntimeEnvironment.getApplication().onCreate();
    }

    private ActivityController<SettingActivity> open() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tvSettings).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup();
    }

    private void choose(View row, int item) {
        row.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
    }

    @Test
    public void settingsShowTheStoredValues() {
        SettingActivity activity = open().get();
        assertEquals("Follow system", activity.mBinding.themeItem.descView.getText().toString());
        assertEquals("JPEG 95", activity.mBinding.saveQualityItem.descView.getText().toString());
        assertEquals("Pictures", activity.mBinding.savePathItem.descView.getText().toString());
        assertFalse(activity.mBinding.waterMarkerItem.switcher.isChecked());
    }

    @Test
    public void darkThemeHoldsAfterARestart() {
        SettingActivity activity = open().get();
        choose(activity.mBinding.themeItem, 2);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("Dark", activity.mBinding.themeItem.descView.getText().toString());

        // A new process starts with the default mode; the application applies the stored one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void pngChosenIsStoredAsTheLastQualityIndex() {
        SettingActivity activity = open().get();
        choose(activity.mBinding.saveQualityItem, 3);
        assertEquals(3, AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1));
        assertEquals("PNG", activity.mBinding.saveQualityItem.descView.getText().toString());
    }

    @Test
    public void chosenFolderIsStoredForTheSaves() {
        SettingActivity activity = open().get();
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Mine").mkdirs());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.mBinding.savePathItem.performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(8008, started.requestCode);
        Intent request = started.intent;
        SelectMediaPathActivity picker = Robolectric.buildActivity(SelectMediaPathActivity.class, request).setup().get();
        ListView folders = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        int index = -1;
        for (int i = 0; i < folders.getCount(); i++) {
            if ("Pictures/Mine".equals(folders.getItemAtPosition(i))) {
                index = i;
            }
        }
        shadowOf(folders).performItemClick(index);
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("Pictures/Mine", AppGlobals.getPrefs().getString("KEY_SET_RELATIVE_PATH", null));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Pictures/Mine").getPath(),
                AppGlobals.getPrefs().getString("KEY_SET_SAVE_PATH", null));
        assertEquals("Pictures/Mine", activity.mBinding.savePathItem.descView.getText().toString());
    }

    private boolean pickerStarted(SettingActivity activity) {
        boolean started = false;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            started |= next.requestCode == 8008;
        }
        return started;
    }

    @Test
    public void folderPickerWaitsForTheStoragePermission() {
        SettingActivity activity = open().get();
        activity.mBinding.savePathItem.performClick();
        assertFalse(pickerStarted(activity));

        ResultFragment fragment = (ResultFragment) activity.getFragmentManager().findFragmentByTag("AvoidOnResult");
        fragment.onRequestPermissionsResult(SettingActivity.REQUEST_STORAGE, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(pickerStarted(activity));

        activity.mBinding.savePathItem.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        fragment.onRequestPermissionsResult(SettingActivity.REQUEST_STORAGE, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(pickerStarted(activity));
    }

    @Test
    public void askWhereToSaveIsStored() {
        SettingActivity activity = open().get();
        activity.mBinding.askSavePathItem.switcher.performClick();
        assertTrue(AppGlobals.getPrefs().getBoolean("KEY_SET_ASK_SAVE_PATH_EACH_TIME", false));
    }

    @Test
    public void proSwitchesOpenTheProScreenForNonProAndStayOff() {
        ActivityController<SettingActivity> controller = open();
        SettingActivity activity = controller.get();
        activity.mBinding.waterMarkerItem.switcher.performClick();
        assertEquals(PurchaseProActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.mBinding.showRecentItem.switcher.performClick();
        assertEquals(PurchaseProActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        controller.pause().resume();
        assertFalse(activity.mBinding.waterMarkerItem.switcher.isChecked());
        assertFalse(activity.mBinding.showRecentItem.switcher.isChecked());
        assertFalse(AppGlobals.getPrefs().contains("KEY_WATER_MARKER_ENABLE"));
        assertFalse(AppGlobals.getPrefs().contains("KEY_SHOW_RECENT"));
    }

    @Test
    public void watermarkTextIsStoredAndAnEmptyOneHidesTheDescription() {
        SettingActivity activity = open().get();
        activity.mBinding.waterMarkerTextItem.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Mine");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mine", AppGlobals.getPrefs().getString("KEY_WATER_MARKER_TEXT", null));
        assertEquals("Mine", activity.mBinding.waterMarkerTextItem.descView.getText().toString());

        activity.mBinding.waterMarkerTextItem.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", AppGlobals.getPrefs().getString("KEY_WATER_MARKER_TEXT", null));
        assertEquals(View.GONE, activity.mBinding.waterMarkerTextItem.descView.getVisibility());
    }
}
