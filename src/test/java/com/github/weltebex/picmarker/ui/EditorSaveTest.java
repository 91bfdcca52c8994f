/*
 * Checks the editor's save, save-to-chosen-place and share actions end to end, against a media
 * content provider defined in CollageImageActivityTest. setUp opens the editor on a red 400x300
 * image and keeps its export as the reference. Each test then presses a top-bar button and
 * inspects the provider row, the file written, the intent started or the clipboard. assertExport
 * compares the size and the centre pixel of what was written with that reference, so the checks
 * also apply to a JPEG re-encode.
 */
package com.github.weltebex.picmarker.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.github.weltebex.picmarker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.base.AppGlobals;
import app.files.PermissionCallback;

import static com.github.weltebex.picmarker.ui.CollageImageActivityTest.idle;
import static com.github.weltebex.picmarker.ui.CollageImageActivityTest.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Save, ask where to save and share from the editor's top bar. */
@RunWith(RobolectricTestRunner.class)
public class EditorSaveTest {
    /**
     * Registered in setUp under the authority "media". Tests read its rows map and set refuse to
     * make inserts fail.
     */
    private CollageImageActivityTest.MediaStoreHost media;
    private PicMarkerActivity editor;
    private Bitmap export;

    @Before
    public void setUp() throws Exception {
        // Set first so code reading AppGlobals while the provider and activity start sees this
        // test's application.
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        // Registering under "media", the authority MediaStore uses, makes the editor's inserts
        // land in this host.
        media = Robolectric.buildContentProvider(CollageImageActivityTest.MediaStoreHost.class).create("media").get();
        Uri picture = image(400, 300, Color.RED);
        Intent intent = new Intent().putExtra("key_pic_ori_uri", picture.toString()).putExtra("path", picture.getPath());
        editor = Robolectric.buildActivity(PicMarkerActivity.class, intent).setup().visible().get();
        idle();
        // Taken before any button is pressed, so it is the picture every saved or shared copy must
        // match.
        export = editor.picMarkerView.exportBitmap(true);
    }

    private void press(int id) {
        // Idling lets the background write, the toast and the finish request happen before the
        // assertions.
        editor.findViewById(id).performClick();
        idle();
    }

    private void assertExport(Bitmap saved) {
        assertEquals(export.getWidth(), saved.getWidth());
        assertEquals(export.getHeight(), saved.getHeight());
        CollageImageActivityTest.assertColor(export.getPixel(export.getWidth() / 2, export.getHeight() / 2),
                saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void saveStoresAJpegOfTheExportInPicturesAndClosesTheEditor() {
        press(R.id.ivSave);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        // One save adds one row. Its name is eight digits, a dash, six digits and .jpg.
        Uri row = media.rows.keySet().iterator().next();
        ContentValues values = media.rows.get(row);
        assertTrue(values.getAsString("_display_name").matches("\\d{8}-\\d{6}\\.jpg"));
        assertEquals("image/jpeg", values.getAsString("mime_type"));
        assertEquals("Pictures", values.getAsString("relative_path"));
        assertExport(BitmapFactory.decodeFile(media.file(row).getPath()));
    }

    @Test
    public void thePngSettingSavesAPng() {
        // A stored value of 3 for this key switches saving to PNG, in both name and MIME type.
        AppGlobals.getPrefs().edit().putInt("KEY_SET_SAVE_FORMAT_QUALITY", 3).commit();
        press(R.id.ivSave);
        ContentValues values = media.rows.values().iterator().next();
        assertTrue(values.getAsString("_display_name").endsWith(".png"));
        assertEquals("image/png", values.getAsString("mime_type"));
    }

    @Test
    public void aRefusedInsertShowsSaveFailedAndTheEditorStays() {
        // With refuse set the insert fails, so the editor reports the failure and stays open.
        media.refuse = true;
        press(R.id.ivSave);
        assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aFileWriteThatFailsAfterTheStoragePermissionIsGrantedReportsFalse() throws Exception {
        File notAFolder = File.createTempFile("file", ".tmp");
        List<Object> results = new ArrayList<>();
        // Built directly with an ordinary file as the folder. A grant result of 0 equals
        // PackageManager.PERMISSION_GRANTED, so the write is attempted, fails because the parent
        // is not a directory, and the callback reports false exactly once.
        new PermissionCallback(export, "a.jpg", notAFolder.getPath(), result -> results.add(result))
                .onRequestPermissionsResult(new int[]{0});
        idle();
        assertEquals(List.of(false), results);
    }

    @Test
    public void askingWhereToSaveWritesTheExportToTheChosenDocument() throws Exception {
        // With this setting, saving starts ACTION_CREATE_DOCUMENT instead of inserting into media,
        // and the returned document URI is where the export goes.
        AppGlobals.getPrefs().edit().putBoolean("KEY_SET_ASK_SAVE_PATH_EACH_TIME", true).commit();
        press(R.id.ivSave);
        Intent create = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertEquals("image/jpeg", create.getType());
        assertTrue(create.getStringExtra(Intent.EXTRA_TITLE).matches("\\d{8}-\\d{6}\\.jpg"));
        File chosen = File.createTempFile("chosen", ".jpg");
        shadowOf(editor).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        idle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertExport(BitmapFactory.decodeFile(chosen.getPath()));
        // Nothing reached the media provider, so the chosen document was the only target.
        assertTrue(media.rows.isEmpty());
    }

    @Test
    public void shareSendsTheExportAsAContentUri() throws Exception {
        CollageImageActivityTest.freshFileProvider();
        press(R.id.ivShare);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT. Its stream must be a
        // content URI that reads back as the export.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = editor.getContentResolver().openInputStream(uri)) {
            assertExport(BitmapFactory.decodeStream(in));
        }
    }

    @Test
    public void longPressOnShareCopiesAContentUriOfTheExport() throws Exception {
        CollageImageActivityTest.freshFileProvider();
        // A long press copies instead of sharing. The clipboard URI must come from the app's file
        // provider and decode to the export.
        editor.findViewById(R.id.ivShare).performLongClick();
        idle();
        assertEquals(editor.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        Uri uri = clipboard.getPrimaryClip().getItemAt(0).getUri();
        assertEquals("com.github.weltebex.picmarker.fileProvider", uri.getAuthority());
        try (InputStream in = editor.getContentResolver().openInputStream(uri)) {
            assertExport(BitmapFactory.decodeStream(in));
        }
    }

    @Test
    public void longPressOnShareWithThePngSettingCopiesAPng() throws Exception {
        CollageImageActivityTest.freshFileProvider();
        AppGlobals.getPrefs().edit().putInt("KEY_SET_SAVE_FORMAT_QUALITY", 3).commit();
        editor.findViewById(R.id.ivShare).performLongClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        // The resolver reports the MIME type of the copied URI, which follows the PNG setting.
        assertEquals("image/png", editor.getContentResolver().getType(clipboard.getPrimaryClip().getItemAt(0).getUri()));
    }
}
