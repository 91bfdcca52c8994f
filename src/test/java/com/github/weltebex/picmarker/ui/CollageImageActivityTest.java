/*
 * Drives the collage screen end to end under Robolectric. Pictures are picked from the main
 * screen, the resulting intent opens CollageImageActivity, and tests then add, reorder, remove,
 * save and share. The test images are solid-colour PNGs of known sizes, so a saved result is
 * checked by its dimensions and by sampling one pixel inside each picture's band. Gallery saves
 * land in MediaStoreHost, whose rows and files the tests read back. idle drains both loopers
 * several times because each step may post more work.
 */
package com.github.weltebex.picmarker.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.weltebex.picmarker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.AppGlobals;
import app.image.ItemKey;
import collage.CollageLongImageHorItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollageImageActivityTest {

    /** The host's media store (Robolectric has none): rows in memory, bytes in files. */
    public static class MediaStoreHost extends ContentProvider {
        /**
         * Insertion-ordered, so the first saved row is the first key.
         */
        public final Map<Uri, ContentValues> rows = new LinkedHashMap<>();
        /**
         * When true, insert returns null, which the app is expected to report as a failed save.
         */
        public boolean refuse;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (refuse) {
                return null;
            }
            // Ids are the row count plus one, so the first insert gets id 1 and the second gets id
            // 2.
            Uri row = ContentUris.withAppendedId(uri, rows.size() + 1);
            // The values are copied, so later changes by the caller do not alter the stored row.
            rows.put(row, new ContentValues(values));
            return row;
        }

        public File file(Uri row) {
            // A row's bytes live in the cache folder under its id, such as media_1, so openFile
            // and the tests agree on the path.
            return new File(getContext().getCacheDir(), "media_" + row.getLastPathSegment());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // parseMode turns a mode string such as "w" into the flags open needs; a write
                // mode creates the file.
                return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
            } catch (Exception e) {
                // Checked exceptions are wrapped, since this override declares none.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Merges the new values into the stored row, so a later change to is_pending is what
            // savedImage sees.
            rows.get(uri).putAll(values);
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Query, delete and type are stubs that return null or 0.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * Pure colours keep each picture's band easy to tell apart after JPEG compression.
     */
    private static final int RED = Color.RED;
    private static final int GREEN = Color.GREEN;
    private static final int BLUE = Color.BLUE;

    private MediaStoreHost media;
    private Uri a;
    private Uri b;
    private Uri c;

    @Before
    public void setUp() throws Exception {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        // Registered under the authority "media", so URIs with that authority resolve to this
        // provider.
        media = Robolectric.buildContentProvider(MediaStoreHost.class).create("media").get();
        // The sizes differ on purpose: a is the widest, b the tallest and c square.
        a = image(300, 200, RED);
        b = image(200, 400, GREEN);
        c = image(250, 250, BLUE);
    }

    static Uri image(int width, int height, int color) throws Exception {
        // A single-colour ARGB_8888 bitmap is written as lossless PNG to a temp file; the file URI
        // is what the pick returns.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static Intent picked(Uri... uris) {
        // The first URI starts the ClipData and the rest are added in order, as a multi-select
        // pick returns them; at least one URI is required.
        ClipData clip = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    static void idle() {
        // Three rounds, because work on one looper can post to the other, which can post back
        // again.
        for (int i = 0; i < 3; i++) {
            shadowOf(AppGlobals.workerHandler.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private CollageImageActivity open(Uri... uris) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Tapping the collage entry must start a multi-select pick.
        main.findViewById(R.id.tvCollage).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Feeding the result back makes the main screen start the collage activity; that intent is
        // then used to build a real activity.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked(uris));
        Intent collage = shadowOf(main).getNextStartedActivity();
        // visible() attaches the window, so the RecyclerViews lay out and view holders exist for
        // later lookups.
        CollageImageActivity activity = Robolectric.buildActivity(CollageImageActivity.class, collage).setup().visible().get();
        idle();
        return activity;
    }

    private static List<String> labels(CollageImageActivity activity) {
        List<String> labels = new ArrayList<>();
        // Labels are the items' URI strings, so they compare directly with labels(Uri...) below.
        for (ItemKey item : activity.fragment.collageItems) {
            labels.add(item.uri);
        }
        return labels;
    }

    private static List<String> labels(Uri... uris) {
        List<String> labels = new ArrayList<>();
        for (Uri uri : uris) {
            labels.add(uri.toString());
        }
        return labels;
    }

    /** Picks through the headless fragment's request, as the system answers it. */
    private static void answerPick(CollageImageActivity activity, int resultCode, Intent data) {
        // Asserts that the next started intent is a pick, so a click that started nothing, or
        // something else, fails here.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, resultCode, data);
        idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private Bitmap savedImage() {
        // Exactly one row must exist, so a second save within one test would fail this helper.
        assertEquals(1, media.rows.size());
        Uri row = media.rows.keySet().iterator().next();
        ContentValues values = media.rows.get(row);
        // The display name must be eight digits, a dash, six digits and .jpg.
        assertTrue(values.getAsString("_display_name").matches("\\d{8}-\\d{6}\\.jpg"));
        assertEquals("image/jpeg", values.getAsString("mime_type"));
        // is_pending 0 means the row was released after writing.
        assertEquals(0, (int) values.getAsInteger("is_pending"));
        return BitmapFactory.decodeFile(media.file(row).getPath());
    }

    /** FileProvider keeps its roots in a static; each test's app has other folders. */
    static void freshFileProvider() throws Exception {
        // Reflects on a private static map; clearing it makes the next lookup rebuild roots from
        // the current app's paths.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static void assertColor(int expected, int actual) {
        // A tolerance below 24 per channel absorbs JPEG changes; the hex of the actual colour is
        // the failure message.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 24
                && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24);
    }

    @Test
    public void picturesPickedOnTheMainScreenOpenTheCollageInOrder() {
        CollageImageActivity activity = open(a, b, c);
        assertEquals(labels(a, b, c), labels(activity));
        ItemKey second = activity.fragment.collageItems.get(1);
        // Sizes come from the decoded picture: b was made 200x400.
        assertEquals(200, second.width);
        assertEquals(400, second.height);
        RecyclerView preview = activity.findViewById(R.id.rcyView);
        // The preview adapter shows one row per picture.
        assertEquals(3, preview.getAdapter().getItemCount());
    }

    @Test
    public void addPicturesAppendsThemAndACancelledPickChangesNothing() throws Exception {
        CollageImageActivity activity = open(a, b);
        click(activity.findViewById(R.id.tvAddImages));
        // A cancelled pick with null data must leave the list as it was.
        answerPick(activity, Activity.RESULT_CANCELED, null);
        assertEquals(labels(a, b), labels(activity));

        click(activity.findViewById(R.id.tvAddImages));
        answerPick(activity, Activity.RESULT_OK, picked(c));
        // New picks are appended after the existing ones.
        assertEquals(labels(a, b, c), labels(activity));
        RecyclerView preview = activity.findViewById(R.id.rcyView);
        assertEquals(3, preview.getAdapter().getItemCount());
    }

    @Test
    public void verticalCollageIsSavedToTheGalleryAtTheWidestWidthInOrder() {
        CollageImageActivity activity = open(a, b, c);
        click(activity.findViewById(R.id.ivSave));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        Bitmap saved = savedImage();
        // A vertical save scales to the widest width, 300 from a: b 200x400 becomes 300x600 and c
        // 250x250 becomes 300x300, so the height is 200 + 600 + 300 = 1100.
        assertEquals(300, saved.getWidth());
        assertEquals(200 + 600 + 300, saved.getHeight());
        // Bands run red 0-200, green 200-800 and blue 800-1100; each sample sits inside its band.
        assertColor(RED, saved.getPixel(150, 100));
        assertColor(GREEN, saved.getPixel(150, 500));
        assertColor(BLUE, saved.getPixel(150, 950));
    }

    @Test
    public void horizontalModePutsThePicturesSideBySide() {
        CollageImageActivity activity = open(a, b, c);
        // Tapping the mode button switches the preview to the horizontal adapter and layout.
        click(activity.findViewById(R.id.tvLayoutMode));
        RecyclerView preview = activity.findViewById(R.id.rcyView);
        assertTrue(preview.getAdapter() instanceof CollageLongImageHorItem);
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) preview.getLayoutManager()).getOrientation());

        click(activity.findViewById(R.id.ivSave));
        Bitmap saved = savedImage();
        // A horizontal save scales to the tallest height, 400 from b: a 300x200 becomes 600x400
        // and c 250x250 becomes 400x400, so the width is 600 + 200 + 400 = 1200.
        assertEquals(600 + 200 + 400, saved.getWidth());
        assertEquals(400, saved.getHeight());
        // Bands run red 0-600, green 600-800 and blue 800-1200; each sample sits inside its band.
        assertColor(RED, saved.getPixel(300, 200));
        assertColor(GREEN, saved.getPixel(700, 200));
        assertColor(BLUE, saved.getPixel(1000, 200));
    }

    @Test
    public void dragReordersAndSwipeRemovesInTheSortStripAndTheCollageFollows() throws Exception {
        CollageImageActivity activity = open(a, b, c);
        click(activity.findViewById(R.id.tvSort));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vSortLayout).getVisibility());
        RecyclerView strip = activity.findViewById(R.id.rcvSort);
        ItemTouchHelper.Callback callback = null;
        // The helper is found among the strip's decorations and its callback is read by
        // reflection, so the test can drive a drag without touch events.
        for (int i = 0; i < strip.getItemDecorationCount(); i++) {
            if (strip.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
                field.setAccessible(true);
                callback = (ItemTouchHelper.Callback) field.get(strip.getItemDecorationAt(i));
            }
        }
        assertNotNull(callback);
        RecyclerView.ViewHolder third = strip.findViewHolderForAdapterPosition(2);
        // The strip runs across the screen: drag along it, swipe across it.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                ItemTouchHelper.UP | ItemTouchHelper.DOWN), callback.getMovementFlags(strip, third));

        // Moves c from position 2 onto position 0, giving c, a, b; onMove must accept the move.
        assertTrue(callback.onMove(strip, third, strip.findViewHolderForAdapterPosition(0)));
        // Ends the drag's selection before idling, as a finger-up would.
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        idle();
        // ItemTouchHelper ends the selection at finger-up, and removes the swiped item after its
        // animation.
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        idle();
        // A swipe on position 1, now a, removes it and leaves c, b.
        callback.onSwiped(strip.findViewHolderForAdapterPosition(1), ItemTouchHelper.UP);
        idle();
        assertEquals(labels(c, b), labels(activity));
        RecyclerView preview = activity.findViewById(R.id.rcyView);
        assertEquals(2, preview.getAdapter().getItemCount());
        // Reads the ItemKey each preview child holds as its tag, so the check covers what is laid
        // out, not just the adapter's list.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < preview.getChildCount(); i++) {
            shown.add(((ItemKey) preview.getChildAt(i).getTag()).uri);
        }
        assertEquals(labels(c, b), shown);

        click(activity.findViewById(R.id.ivSave));
        Bitmap saved = savedImage();
        // The widest picture is now c at 250; b 200x400 scales to 250x500, so the height is 250 +
        // 500 = 750.
        assertEquals(250, saved.getWidth());
        assertEquals(250 + 500, saved.getHeight());
        assertColor(BLUE, saved.getPixel(125, 125));
        assertColor(GREEN, saved.getPixel(125, 500));
    }

    @Test
    public void anUndecodablePickIsDroppedAndTheCollageSaves() throws Exception {
        File broken = File.createTempFile("broken", ".png");
        // Three bytes cannot decode as an image.
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        CollageImageActivity activity = open(a, Uri.fromFile(broken), c);
        // The broken pick is dropped and the others keep their order.
        assertEquals(labels(a, c), labels(activity));
        click(activity.findViewById(R.id.ivSave));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyStreamOfAGalleryPictureIsClosedOnceReadAndSaved() throws Exception {
        List<boolean[]> streams = new ArrayList<>();
        Uri[] picks = {Uri.parse("content://gallery/1"), Uri.parse("content://gallery/2")};
        for (Uri pick : picks) {
            // Each content URI serves the bytes of a or b, through a supplier that is called once
            // per opened stream.
            byte[] bytes = Files.readAllBytes(new File((pick == picks[0] ? a : b).getPath()).toPath());
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(pick, () -> {
                // One flag per stream, set by close and added to streams, so every opening is
                // counted.
                boolean[] closed = new boolean[1];
                streams.add(closed);
                return new ByteArrayInputStream(bytes) {
                    @Override
                    public void close() {
                        closed[0] = true;
                    }
                };
            });
        }
        CollageImageActivity activity = open(picks);
        click(activity.findViewById(R.id.ivSave));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The exact number of openings across reading and saving is not fixed, but every stream
        // opened must have been closed.
        assertTrue(streams.size() >= 6);
        for (boolean[] closed : streams) {
            assertTrue(closed[0]);
        }
    }

    @Test
    public void itemMenuInsertsPicturesBeforeTheItemOrDeletesIt() throws Exception {
        CollageImageActivity activity = open(a, b, c);
        RecyclerView preview = activity.findViewById(R.id.rcyView);
        Uri d = image(100, 100, Color.YELLOW);
        // Tapping a preview item opens a list dialog in which item 0 inserts before that item and
        // item 1 deletes it.
        click(preview.findViewHolderForAdapterPosition(1).itemView);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(0);
        answerPick(activity, Activity.RESULT_OK, picked(d));
        // d lands before b, the tapped item at position 1.
        assertEquals(labels(a, d, b, c), labels(activity));

        click(preview.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        // Deleting position 0 removes a, leaving d, b, c.
        assertEquals(labels(d, b, c), labels(activity));
        assertEquals(3, preview.getAdapter().getItemCount());
    }

    @Test
    public void shareSendsTheCollageFileThroughTheFileProvider() throws Exception {
        // Called before opening, so the share in this test resolves its roots afresh.
        freshFileProvider();
        CollageImageActivity activity = open(a, b, c);
        // The share reads this setting when clicked; with value 3 the test expects a PNG.
        AppGlobals.getPrefs().edit().putInt("KEY_SET_SAVE_FORMAT_QUALITY", 3).commit();
        click(activity.findViewById(R.id.ivShare));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.github.weltebex.picmarker.fileProvider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith(".png"));
        // Reading back through the resolver shows the shared URI resolves to the written file;
        // 300x1100 matches the vertical save.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap shared = BitmapFactory.decodeStream(in);
            assertEquals(300, shared.getWidth());
            assertEquals(1100, shared.getHeight());
        }
    }

    @Test
    public void askingWhereToSaveWritesToTheChosenDocument() throws Exception {
        CollageImageActivity activity = open(a, b, c);
        // commit returns only after the write, so both settings are in place before the click.
        AppGlobals.getPrefs().edit().putBoolean("KEY_SET_ASK_SAVE_PATH_EACH_TIME", true)
                .putInt("KEY_SET_SAVE_FORMAT_QUALITY", 3).commit();
        click(activity.findViewById(R.id.ivSave));
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        assertEquals("image/png", create.getType());
        // The suggested title uses the same digit pattern as the gallery name but ends in .png.
        assertTrue(create.getStringExtra(Intent.EXTRA_TITLE).matches("\\d{8}-\\d{6}\\.png"));
        File chosen = File.createTempFile("chosen", ".png");
        // Answering the create-document request with a file URI makes the save write there instead
        // of to the media store.
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        idle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        Bitmap written = BitmapFactory.decodeFile(chosen.getPath());
        assertEquals(1100, written.getHeight());
        // 0x89 is the first byte of the PNG signature, so the file is a PNG, not a JPEG.
        assertEquals((byte) 0x89, Files.readAllBytes(chosen.toPath())[0]);
        // No gallery row: choosing a location skips the media store.
        assertTrue(media.rows.isEmpty());
    }

    @Test
    public void aSaveTheMediaStoreRefusesShowsSaveFailed() {
        CollageImageActivity activity = open(a, b, c);
        // Set after opening, so only the save is refused.
        media.refuse = true;
        click(activity.findViewById(R.id.ivSave));
        assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
    }
}
