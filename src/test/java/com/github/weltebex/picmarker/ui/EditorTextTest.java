/*
 * Exercises the editor's text panel through its real views. open writes a white 400x300 PNG,
 * starts the editor and picks the text tab. Tests then add texts through the add dialog, tap
 * shapes on the canvas and press the colour, alignment, style and format controls. Results are
 * read from the selected TextShape and from pixel counts or full snapshots of exportBitmap, which
 * make each drawn change and its undo observable. Dialogs are found through ShadowDialog after
 * idling, and the gallery and keyboard routes turn pictures into BitmapItem stickers.
 */
package com.github.weltebex.picmarker.ui;

import android.app.Dialog;
import android.content.ClipDescription;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.github.weltebex.picmarker.R;
import com.github.weltebex.picmarker.ui.view.PicMarkerView;
import com.github.weltebex.picmarker.ui.view.TextConfigView;
import com.github.weltebex.picmarker.ui.view.picker.ColorPickerPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import annotation.shape.BitmapItem;
import annotation.shape.TextShape;
import app.base.AppGlobals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {
    /**
     * Reassigned by open at the start of every test.
     */
    private PicMarkerActivity activity;
    private PicMarkerView view;
    private TextConfigView panel;

    private static File png(int width, int height, int color) throws Exception {
        // A single-colour PNG in a temporary file, used both as the picture to edit and as sticker
        // sources.
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the editor on a white 400x300 image with the text tab chosen. */
    private void open() throws Exception {
        if (AppGlobals.appContext != null) {
            // AppGlobals keeps the first test's context, so the panel's saved choices outlive a test.
            AppGlobals.getPrefs().edit().clear().commit();
        }
        File file = png(400, 300, Color.WHITE);
        // The picture is passed as a file URI string and as a plain path, under the two extras the
        // editor reads.
        Intent intent = new Intent().putExtra("key_pic_ori_uri", "file://" + file).putExtra("path", file.getPath());
        activity = Robolectric.buildActivity(PicMarkerActivity.class, intent).setup().visible().get();
        idle();
        view = activity.picMarkerView;
        panel = activity.textConfigView;
        activity.scgPanel.getChildAt(3).performClick();
    }

    private void idle() {
        // Drains the worker looper and then the main looper once each.
        shadowOf(AppGlobals.workerHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Maps image coordinates through the bitmap rect and scale only, with no canvas zoom. A down
     * and an up at the same time and place make a tap.
     */
    private void tap(float x, float y) {
        float left = view.getBitmapRect().left;
        float top = view.getBitmapRect().top;
        float scale = view.getSrcBitmapController().scale;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, left + x * scale, top + y * scale, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private Dialog latestDialog() {
        // Idling first lets a dialog shown from posted work exist before the latest one is looked
        // up.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the text dialog with the add button, types the text and confirms. */
    private void addText(String text) {
        panel.findViewById(R.id.tvAddText).performClick();
        confirm(text);
    }

    private void confirm(String text) {
        // The text dialog is an androidx AlertDialog, while the colour pickers in this file are
        // android.app.AlertDialog.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) latestDialog();
        ((EditText) dialog.findViewById(R.id.etText)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private TextShape current() {
        // Throws ClassCastException if the selected record is a sticker rather than a text.
        return (TextShape) view.getSelectedRecord();
    }

    private int count(int color) {
        Bitmap export = view.exportBitmap(true);
        int count = 0;
        for (int y = 0; y < export.getHeight(); y++) {
            for (int x = 0; x < export.getWidth(); x++) {
                // Only exact matches count, so blended edge pixels of a different value are left
                // out.
                if (export.getPixel(x, y) == color) count++;
            }
        }
        return count;
    }

    /** The exported picture's pixels. */
    private int[] snapshot() {
        Bitmap export = view.exportBitmap(true);
        int[] pixels = new int[export.getWidth() * export.getHeight()];
        // With the row stride equal to the width, pixels are stored row after row, so two
        // snapshots compare element by element with Arrays.equals.
        export.getPixels(pixels, 0, export.getWidth(), 0, 0, export.getWidth(), export.getHeight());
        return pixels;
    }

    private void undo() {
        // No idle follows, because the tests read the undone state straight away.
        activity.findViewById(R.id.ivUndo).performClick();
    }

    @Test
    public void textIsAddedInThePanelsColourAlignmentAndStyleThenEditedAndUndone() throws Exception {
        open();
        // Colour child 0 gives red and alignment child 1 gives 1, as asserted below.
        panel.colorView.getChildAt(0).performClick();
        panel.alignmentGroup.getChildAt(1).performClick();
        panel.findViewById(R.id.tvAddText).performClick();
        idle();
        // The soft keyboard is checked only after 300 ms of main-looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        confirm("Hello\nHello");
        TextShape text = current();
        assertEquals("Hello\nHello", text.text);
        assertEquals(Color.RED, text.textColor);
        assertEquals(1, text.alignment);
        assertTrue(count(Color.RED) > 50);
        // Red pixel count of the plain text, the baseline for the bold and edit checks.
        int plain = count(Color.RED);
        panel.findViewById(R.id.ivBold).performClick();
        // Bold sets bit 1 of mode, and bold strokes cover more pixels.
        assertEquals(1, text.mode & 1);
        assertTrue(count(Color.RED) > plain);

        // Tapping a text's centre opens its edit dialog, filled with the current text.
        tap(text.center.x, text.center.y);
        assertEquals("Hello\nHello", ((EditText) latestDialog().findViewById(R.id.etText)).getText().toString());
        confirm("Bye");
        assertEquals("Bye", text.text);
        assertTrue(count(Color.RED) < plain);
        // The undo reverts only the text edit, so bold stays on and the count again exceeds the
        // plain baseline.
        undo();
        assertEquals("Hello\nHello", text.text);
        assertTrue(count(Color.RED) > plain);
    }

    @Test
    public void emptyTextIsNotAdded() throws Exception {
        open();
        addText("");
        assertTrue(view.getHistoryRecord().items.isEmpty());
        assertNull(view.getSelectedRecord());
    }

    @Test
    public void everyFormatChangesWhatIsDrawnAndIsUndone() throws Exception {
        open();
        addText("Format");
        TextShape text = current();
        int[] plain = snapshot();
        int[] buttons = {R.id.ivBold, R.id.ivItalic, R.id.ivUnderline, R.id.ivStrike};
        // Paired with buttons in order: bold 1, italic 2, underline 8, strike 4. The mask 15
        // covers all four bits.
        int[] bits = {1, 2, 8, 4};
        for (int i = 0; i < buttons.length; i++) {
            panel.findViewById(buttons[i]).performClick();
            assertEquals(bits[i], text.mode & 15);
            assertFalse("mode " + bits[i], Arrays.equals(plain, snapshot()));
            // Each undo must clear the bit and restore the plain snapshot exactly, so the next
            // button starts from plain text.
            undo();
            assertEquals(0, text.mode & 15);
            assertTrue("mode " + bits[i], Arrays.equals(plain, snapshot()));
        }
        for (int i = 1; i < 4; i++) {
            panel.styleGroup.getChildAt(i).performClick();
            // Style children 1 to 3 set 4000 + i. They are not undone, so each is compared only
            // with plain.
            assertEquals(4000 + i, text.style);
            assertFalse("style " + i, Arrays.equals(plain, snapshot()));
        }
        addText("Two\nlines longer");
        TextShape two = current();
        // Two lines of different length make left and right alignment draw differently.
        panel.alignmentGroup.getChildAt(0).performClick();
        int[] left = snapshot();
        panel.alignmentGroup.getChildAt(2).performClick();
        assertEquals(2, two.alignment);
        assertFalse(Arrays.equals(left, snapshot()));
    }

    @Test
    public void selectingATextChangesNothingInTheHistory() throws Exception {
        open();
        panel.alignmentGroup.getChildAt(2).performClick();
        addText("One");
        // A tap at (10,10), away from the text, comes before reselecting it, so selecting then
        // adds no history record and alignment stays 2.
        tap(10, 10);
        int records = view.getHistoryRecord().items.size();
        TextShape one = (TextShape) view.getHistoryRecord().items.getLast();
        tap(one.center.x, one.center.y);
        assertEquals(one, current());
        assertEquals(records, view.getHistoryRecord().items.size());
        assertEquals(2, one.alignment);
    }

    @Test
    public void singleTapOnABackgroundTextOpensItsTextDialogAfter400Ms() throws Exception {
        open();
        // Style child 3 is used for the background text.
        panel.styleGroup.getChildAt(3).performClick();
        addText("Background text");
        Dialog added = latestDialog();
        TextShape text = current();
        tap(text.center.x, text.center.y);
        // Right after a single tap no new dialog has appeared. The edit dialog only shows once 400
        // ms of main-looper time pass.
        assertTrue(latestDialog() == added);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) latestDialog();
        assertTrue(dialog != added && dialog.isShowing());
        assertEquals("Background text", ((EditText) dialog.findViewById(R.id.etText)).getText().toString());
    }

    @Test
    public void textColourFromTheRowAndBackgroundFromThePickerOnDoubleTap() throws Exception {
        open();
        panel.styleGroup.getChildAt(3).performClick();
        addText("Background text");
        TextShape text = current();
        panel.colorView.getChildAt(3).performClick();
        assertEquals(Color.BLUE, text.textColor);
        assertTrue(count(Color.BLUE) > 0);

        // Two taps in a row open the colour picker for the text's background instead of the edit
        // dialog.
        tap(text.center.x, text.center.y);
        tap(text.center.x, text.center.y);
                android.app.AlertDialog dialog = (android.app.AlertDialog) latestDialog();
        ColorPickerPanel picker = (ColorPickerPanel) shadowOf(dialog).getView();
        // An invalid hex turns the field red and leaves the picker on DKGRAY.
        picker.hexEditText.setText("#GG0000");
        picker.hexEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(Color.RED, picker.hexEditText.getCurrentTextColor());
        assertEquals(Color.DKGRAY, picker.getColor());
        picker.hexEditText.setText("#00FF00");
        picker.hexEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The picked green comes back with alpha 0xCC rather than opaque.
        assertEquals(0xCC00FF00, text.backgroundColor);
        // The single undo reverts only the background change, so the blue text colour set earlier
        // stays.
        undo();
        assertEquals(Color.BLUE, text.textColor);
        assertTrue(count(Color.BLUE) > 0);
    }

    @Test
    public void customColourSwatchTakesThePickersColourAndCancelKeepsTheColour() throws Exception {
        open();
        addText("Custom colour");
        TextShape text = current();
        // The last colour child opens the picker. Cancelling it leaves the text red.
        panel.colorView.getChildAt(panel.colorView.getChildCount() - 1).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) latestDialog();
        dialog.cancel();
        idle();
        assertEquals(Color.RED, text.textColor);
        panel.colorView.getChildAt(panel.colorView.getChildCount() - 1).performClick();
        dialog = (android.app.AlertDialog) latestDialog();
        ColorPickerPanel picker = (ColorPickerPanel) shadowOf(dialog).getView();
        // A hex value without the leading # is accepted.
        picker.hexEditText.setText("00FF00");
        picker.hexEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.GREEN, text.textColor);
        // The picked colour also becomes the panel's current paint colour.
        assertEquals(Color.GREEN, panel.getPaintColor());
    }

    @Test
    public void imageFromTheGalleryOrTheKeyboardBecomesASticker() throws Exception {
        open();
        panel.findViewById(R.id.tvAddText).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) latestDialog();
        // The dialog's neutral button starts a gallery pick. Its result is delivered by hand to
        // the AvoidOnResult fragment with request code 2023.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri green = Uri.fromFile(png(1600, 1000, Color.GREEN));
        activity.getFragmentManager().findFragmentByTag("AvoidOnResult")
                .onActivityResult(2023, android.app.Activity.RESULT_OK, new Intent().setData(green));
        BitmapItem sticker = (BitmapItem) current();
        // The 1600-wide pick becomes an 800-wide sticker bitmap.
        assertEquals(800, sticker.bitmap.getWidth());
        assertTrue(count(Color.GREEN) > 1000);

        panel.findViewById(R.id.tvAddText).performClick();
        dialog = (androidx.appcompat.app.AlertDialog) latestDialog();
        EditText field = dialog.findViewById(R.id.etText);
        EditorInfo info = new EditorInfo();
        // The image is committed through the edit field's input connection, from a content URI
        // registered on the shadow resolver. The dialog then closes and a second history item is
        // added.
        InputConnection connection = field.onCreateInputConnection(info);
        Uri blue = Uri.parse("content://" + activity.getPackageName() + ".sticker/blue");
        shadowOf(activity.getContentResolver()).registerInputStream(blue, new java.io.FileInputStream(png(100, 100, Color.BLUE)));
        assertTrue(InputConnectionCompat.commitContent(connection, info,
                new InputContentInfoCompat(blue, new ClipDescription("sticker", new String[]{"image/png"}), null), 0, null));
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(2, view.getHistoryRecord().items.size());
        assertTrue(count(Color.BLUE) > 1000);
    }
}
