/*
 * Drives the settings screen through Robolectric as a user would, by opening it from the main
 * screen, clicking rows and picking dialog items, and checks the outcome in shared preferences, in
 * the next media row the save code writes, and in other screens. Each test starts clean:
 * newProcess clears AppGlobals, reruns Application.onCreate and registers a fresh Media provider,
 * and forgetPurchases empties the static purchase list afterwards. save() returns the row of one
 * real save, and becomePro adds a purchase and reruns onCreate. Pro state must therefore be set
 * before open() or before the main activity is built.
 */
package com.github.weltebex.picmarker.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.github.weltebex.picmarker.R;
import com.github.weltebex.picmarker.ui.view.RecentImageListView;

import org.junit.After;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import annotation.shape.WaterMarker;
import app.async.BillingClientImpl;
import app.base.AppGlobals;
import app.files.ImageSaver;
import app.result.ResultFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** The collage tests' media store, which here also lists and deletes its rows. */
    public static class Media extends CollageImageActivityTest.MediaStoreHost {
        /**
         * Ignores projection, selection, args and order, and returns only an _id column in the
         * reverse of the rows key order. When rows keeps insertion order, saves with ids 5 then 6
         * come back as 6, 5, which is the newest-first order the recent list test expects.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            List<Uri> newestFirst = new ArrayList<>(rows.keySet());
            Collections.reverse(newestFirst);
            for (Uri row : newestFirst) {
                cursor.addRow(new Object[]{ContentUris.parseId(row)});
            }
            return cursor;
        }

        /**
         * The selection is ignored and only the exact URI counts: an existing row gives 1, and
         * deleting the same URI a second time gives 0.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return rows.remove(uri) == null ? 0 : 1;
        }
    }

    private Media media;

    @Before
    public void newProcess() {
        // AppGlobals keeps the first context of the JVM; each test is a fresh start of the app.
        AppGlobals.appContext = null;
        RuntimeEnvironment.getApplication().onCreate();
        // Registered under the authority "media", which MediaStore content URIs use, so the app's
        // inserts and deletes reach this provider's rows.
        media = Robolectric.buildContentProvider(Media.class).create("media").get();
    }

    @After
    public void forgetPurchases() {
        // purchases is static, so without this a pro purchase from one test would still be seen by
        // the next test's onCreate.
        BillingClientImpl.purchases.clear();
    }

    /** The next save of the app's save code: the media row it writes. */
    private ContentValues save() {
        // The pixels never matter; only the metadata of the written row is checked.
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        ImageSaver.saveBitmap(RuntimeEnvironment.getApplication(), bitmap, null);
        // Rows are read only after idling, so any work the save posted has run first.
        CollageImageActivityTest.idle();
        List<ContentValues> rows = new ArrayList<>(media.rows.values());
        // Takes the last row in rows order; if the save wrote nothing, the list is empty and
        // get(-1) throws.
        return rows.get(rows.size() - 1);
    }

    /** A purchase the billing stand-in reports, restored at the start of the app. */
    private static void becomePro() {
        // Must be added before onCreate reruns, because the purchase is read when the app starts,
        // not when a screen opens.
        BillingClientImpl.purchases.add(new Purchase("inapp", "inapp_lancher_pro", 1));
        RuntimeEnvironment.getApplication().onCreate();
    }

    /**
     * Goes through the main screen's settings button rather than building SettingActivity
     * directly, so every test also checks that tvSettings launches SettingActivity and then runs
     * it with the exact intent that was sent.
     */
    private ActivityController<SettingActivity> open() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tvSettings).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup();
    }

    /**
     * item is a zero-based index into the list of the most recent dialog, so choose(themeItem, 2)
     * picks the third entry, which darkThemeHoldsAfterARestart shows is Dark.
     */
    private void choose(View row, int item) {
        row.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
    }

    @Test
    public void settingsShowTheStoredValues() {
        // On a first run with nothing stored the defaults are: follow the system theme, JPEG at
        // 95, the Pictures folder, and the watermark off.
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
        // The mode comes back from storage, not from the in-memory value that was just reset.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void pngChosenMakesTheNextSaveAPng() {
        SettingActivity activity = open().get();
        // Saving once before the choice proves that JPEG is the default, so the PNG below comes
        // from item 3 and not from a default.
        assertEquals("image/jpeg", save().getAsString("mime_type"));
        choose(activity.mBinding.saveQualityItem, 3);
        assertEquals("PNG", activity.mBinding.saveQualityItem.descView.getText().toString());
        ContentValues row = save();
        assertEquals("image/png", row.getAsString("mime_type"));
        assertTrue(row.getAsString("_display_name").endsWith(".png"));
    }

    @Test
    public void chosenFolderIsWhereTheNextSaveGoes() {
        SettingActivity activity = open().get();
        // The folder must exist in the public Pictures directory for the picker to list it as
        // Pictures/Mine.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Mine").mkdirs());
        // Granted before the click, so the row starts the picker at once instead of asking first,
        // as folderPickerWaitsForTheStoragePermission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.mBinding.savePathItem.performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(8008, started.requestCode);
        Intent request = started.intent;
        SelectMediaPathActivity picker = Robolectric.buildActivity(SelectMediaPathActivity.class, request).setup().get();
        // The picker's list is the first child of its content view.
        ListView folders = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // If no row matches, index stays -1 and the item click below fails; with several matches
        // the last one wins.
        int index = -1;
        for (int i = 0; i < folders.getCount(); i++) {
            if ("Pictures/Mine".equals(folders.getItemAtPosition(i))) {
                index = i;
            }
        }
        shadowOf(folders).performItemClick(index);
        assertTrue(picker.isFinishing());
        // Robolectric does not pass a result between activities on its own, so the picker's result
        // code and intent are handed back by hand.
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The one choice shows up three ways: a relative path in the media row, an absolute path
        // under external storage in prefs, and the relative path as the row's description.
        assertEquals("Pictures/Mine", save().getAsString("relative_path"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Pictures/Mine").getPath(),
                AppGlobals.getPrefs().getString("KEY_SET_SAVE_PATH", null));
        assertEquals("Pictures/Mine", activity.mBinding.savePathItem.descView.getText().toString());
    }

    /**
     * Drains every queued started-for-result intent and reports whether any used request code
     * 8008. The queue is empty afterwards, so a later call sees only new starts: a queue of
     * [other, 8008] gives true, and an immediate second call gives false.
     */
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
        // Without the permission the click only asks for it, and no picker starts.
        activity.mBinding.savePathItem.performClick();
        assertFalse(pickerStarted(activity));

        ResultFragment fragment = (ResultFragment) activity.getFragmentManager().findFragmentByTag("AvoidOnResult");
        // The permissions array is empty and only the grant result is passed; a denial must not
        // start the picker.
        fragment.onRequestPermissionsResult(SettingActivity.REQUEST_STORAGE, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(pickerStarted(activity));

        activity.mBinding.savePathItem.performClick();
        // Granted in the shadow as well as in the callback, so the test holds whether the screen
        // trusts the callback's result or checks the permission again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        fragment.onRequestPermissionsResult(SettingActivity.REQUEST_STORAGE, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(pickerStarted(activity));
    }

    @Test
    public void askWhereToSaveIsStored() {
        SettingActivity activity = open().get();
        activity.mBinding.askSavePathItem.switcher.performClick();
        // The default given to getBoolean is false, so a missing key also fails the check.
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

        // Pausing and resuming makes the screen reload its state, showing that the switches stay
        // off afterwards and not only in the click handler.
        controller.pause().resume();
        assertFalse(activity.mBinding.waterMarkerItem.switcher.isChecked());
        assertFalse(activity.mBinding.showRecentItem.switcher.isChecked());
        // contains is checked, not the value, so the keys must never have been written at all, not
        // even as false.
        assertFalse(AppGlobals.getPrefs().contains("KEY_WATER_MARKER_ENABLE"));
        assertFalse(AppGlobals.getPrefs().contains("KEY_SHOW_RECENT"));
    }

    private static void typeWatermark(SettingActivity activity, String text) {
        activity.mBinding.waterMarkerTextItem.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the positive button posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void watermarkTextIsStoredAndAnEmptyOneHidesTheDescription() {
        SettingActivity activity = open().get();
        typeWatermark(activity, "Mine");
        assertEquals("Mine", AppGlobals.getPrefs().getString("KEY_WATER_MARKER_TEXT", null));
        assertEquals("Mine", activity.mBinding.waterMarkerTextItem.descView.getText().toString());

        typeWatermark(activity, "");
        // An empty text is stored as "", not removed, and it hides the description instead of
        // showing a blank line.
        assertEquals("", AppGlobals.getPrefs().getString("KEY_WATER_MARKER_TEXT", null));
        assertEquals(View.GONE, activity.mBinding.waterMarkerTextItem.descView.getVisibility());
    }

    @Test
    public void proUserTurnsOnTheWatermarkWithItsText() {
        becomePro();
        SettingActivity activity = open().get();
        typeWatermark(activity, "Mine");
        activity.mBinding.waterMarkerItem.switcher.performClick();
        // Null means a pro user's switch click does not go to the purchase screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Built after the settings change, so its enabled flag and text show what was stored.
        WaterMarker marker = new WaterMarker();
        assertTrue(marker.enabled);
        assertEquals("Mine", marker.text);
    }

    @Test
    public void proOnlySettingsEndWhenTheStoreNoLongerReportsPro() {
        becomePro();
        SettingActivity activity = open().get();
        activity.mBinding.waterMarkerItem.switcher.performClick();
        activity.mBinding.showRecentItem.switcher.performClick();
        // Clearing the purchases and rerunning onCreate acts as a new start of the app while the
        // store no longer reports pro; both switches were on before this.
        BillingClientImpl.purchases.clear();
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The recent list stays hidden even though KEY_SHOW_RECENT was turned on while the user
        // was pro.
        assertEquals(View.GONE, main.findViewById(R.id.vRecentImages).getVisibility());
        assertFalse(open().get().mBinding.waterMarkerItem.switcher.isChecked());
    }

    @Test
    public void recentImagesListTheSavedOnesOpenOneAndDeleteOne() {
        becomePro();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().visible();
        RecentImageListView recent = main.get().findViewById(R.id.vRecentImages);
        // The list is hidden while showing recent images is off, even for a pro user.
        assertEquals(View.GONE, recent.getVisibility());
        save();
        save();

        main.get().findViewById(R.id.tvSettings).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        settings.mBinding.showRecentItem.switcher.performClick();
        assertTrue(AppGlobals.getPrefs().getBoolean("KEY_SHOW_RECENT", false));
        // Pausing and resuming lets the main screen notice the new setting, and idling lets the
        // list load before it is checked.
        main.pause().resume();
        CollageImageActivityTest.idle();
        assertEquals(View.VISIBLE, recent.getVisibility());
        assertEquals(View.GONE, recent.progressBar.getVisibility());
        List<Uri> saved = new ArrayList<>(media.rows.keySet());
        // rows keys are in save order, so saved.get(1) is the second save; the adapter lists
        // newest first, giving [second, first].
        assertEquals(Arrays.asList(saved.get(1), saved.get(0)), recent.adapter.items);

        RecyclerView list = recent.findViewById(R.id.rcvRecent);
        // Without a measure and layout the RecyclerView creates no child views and getChildAt(0)
        // would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        list.getChildAt(0).performClick();
        CollageImageActivityTest.idle();
        Intent editor = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PicMarkerActivity.class.getName(), editor.getComponent().getClassName());
        // The first child is the newest image, and its URI goes to the editor as the
        // key_pic_ori_uri extra.
        assertEquals(saved.get(1).toString(), editor.getStringExtra("key_pic_ori_uri"));

        // A long click asks before deleting; confirming removes the row through Media.delete and
        // from the adapter, and only the older image is left in both.
        list.getChildAt(0).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        CollageImageActivityTest.idle();
        assertEquals(Arrays.asList(saved.get(0)), new ArrayList<>(media.rows.keySet()));
        assertEquals(Arrays.asList(saved.get(0)), recent.adapter.items);
    }
}
