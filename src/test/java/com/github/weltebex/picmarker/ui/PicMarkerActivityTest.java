/*
 * Exercises the image editor end to end. Each test writes a PNG and opens the editor on it,
 * passing the file URI and path as extras, then drains the worker and main loopers. It works the
 * canvas through synthetic touches. The touch helpers take image coordinates and map them through
 * the view's bitmap rectangle and scale. Checks read pixels from a fresh export, so the assertions
 * cover the rendered result and not only internal state. Tests rely on new shapes being red unless
 * the panel changes it, and on tool index i giving shape type 2001 + i.
 */
package com.github.weltebex.picmarker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.github.weltebex.picmarker.R;
import com.github.weltebex.picmarker.ui.view.PicMarkerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.base.AppGlobals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PicMarkerActivityTest {
    /**
     * Set by open and reused by every helper, so open must run before any touch, tool or pixel
     * call.
     */
    private PicMarkerActivity activity;
    private PicMarkerView view;

    /** Opens the editor on a 400x300 image, white with a blue left half unless told otherwise. */
    private void open(boolean blueLeft) throws Exception {
        // 400x300 gives a 4:3 ratio, which showsThePickedImage checks against the on-screen bitmap
        // rectangle.
        Bitmap image = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.WHITE);
        if (blueLeft) {
            new Canvas(image).clipRect(0, 0, 200, 300);
            // Only the clipped left half, x 0 to 199, is painted blue; x 200 and beyond stays
            // white.
            Canvas canvas = new Canvas(image);
            canvas.clipRect(0, 0, 200, 300);
            canvas.drawColor(Color.BLUE);
        }
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The extras match what the main screen hands over: the original URI as a string and the
        // file path.
        Intent intent = new Intent().putExtra("key_pic_ori_uri", "file://" + file).putExtra("path", file.getPath());
        // visible() attaches the activity's window so the views are laid out before touches are
        // mapped onto them.
        activity = Robolectric.buildActivity(PicMarkerActivity.class, intent).setup().visible().get();
        // Drained before the view is read, so work queued on the worker and main loopers during
        // setup has already run.
        idle();
        view = activity.picMarkerView;
    }

    private void idle() {
        // The worker looper is drained first, so anything it posts to the main looper runs in the
        // second call.
        shadowOf(AppGlobals.workerHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tool(int index) {
        // Indices count children of the tool group; everyPenAndShapeToolDraws checks that index i
        // yields a shape of type 2001 + i.
        activity.editView.scgTool.getChildAt(index).performClick();
    }

    /** Sends a touch at image coordinates. */
    private void touch(int action, float x, float y) {
        // Image coordinates become view coordinates as bounds.left + x * scale; for example, with
        // scale 0.8 and left 0, image x 100 lands at view x 80.
        RectF bounds = view.getBitmapRect();
        float scale = view.getSrcBitmapController().scale;
        long now = SystemClock.uptimeMillis();
        // Each event carries one pointer at the mapped view position, and it is dispatched and
        // recycled at once.
        MotionEvent event = MotionEvent.obtain(now, now, action, bounds.left + x * scale, bounds.top + y * scale, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private void drag(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        // Four evenly spaced moves: drag(50, 50, 150, 120) passes through (75, 67.5), (100, 85)
        // and (125, 102.5) before lifting at (150, 120).
        for (int i = 1; i <= 4; i++) {
            touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4);
        }
        touch(MotionEvent.ACTION_UP, x1, y1);
    }

    private void tap(float x, float y) {
        // Down and up at one point, with no move between them.
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** The exported picture's colour at image coordinates. */
    private int pixel(float x, float y) {
        Bitmap export = view.exportBitmap(true);
        // The export need not be 400 wide, so k rescales image coordinates to it; an 800-wide
        // export turns pixel(100, 150) into (200, 300).
        float k = export.getWidth() / 400f;
        return export.getPixel((int) (x * k), (int) (y * k));
    }

    private int nonWhite() {
        Bitmap export = view.exportBitmap(true);
        int count = 0;
        // Samples every third pixel in both directions, so a count is roughly a ninth of the true
        // non-white area and only means something when compared with another count.
        for (int y = 0; y < export.getHeight(); y += 3) {
            for (int x = 0; x < export.getWidth(); x += 3) {
                if (export.getPixel(x, y) != Color.WHITE) count++;
            }
        }
        return count;
    }

    @Test
    public void showsThePickedImage() throws Exception {
        open(true);
        // The shown rectangle must keep the image's 4:3 shape within 0.01.
        assertEquals(4f / 3f, view.getBitmapRect().width() / view.getBitmapRect().height(), 0.01f);
        // (100, 150) lies in the blue half and (300, 150) in the white half.
        assertEquals(Color.BLUE, pixel(100, 150));
        assertEquals(Color.WHITE, pixel(300, 150));
    }

    @Test
    public void aLargeImageIsSampledAgainstTheScreensHeightAndWidth() throws Exception {
        // 1000x800 on the 320x470 screen: a halving would take the height below the screen's, so none is made
        // (with the two swapped, one would be).
        Bitmap image = Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888);
        File file = File.createTempFile("large", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("key_pic_ori_uri", "file://" + file).putExtra("path", file.getPath());
        activity = Robolectric.buildActivity(PicMarkerActivity.class, intent).setup().visible().get();
        idle();
        assertEquals(1000, activity.picMarkerView.getSrcBitmapController().bitmap.getWidth());
    }

    @Test
    public void redRectangleIsDrawnAndUndone() throws Exception {
        open(false);
        tool(1);
        // The rectangle tool draws from (50, 50) to (150, 120). (50, 85) and (150, 85) lie on its
        // left and right edges, while (100, 85) inside stays white, so the shape is an outline.
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 100, 90);
        touch(MotionEvent.ACTION_MOVE, 150, 120);
        // Shown while the finger is still down, not only after it lifts.
        assertEquals(Color.RED, pixel(50, 85));
        touch(MotionEvent.ACTION_UP, 150, 120);
        assertEquals(Color.RED, pixel(50, 85));
        assertEquals(Color.RED, pixel(150, 85));
        assertEquals(Color.WHITE, pixel(100, 85));
        // Undo removes the only shape, so the left edge reads white again.
        activity.findViewById(R.id.ivUndo).performClick();
        assertEquals(Color.WHITE, pixel(50, 85));
    }

    @Test
    public void everyPenAndShapeToolDraws() throws Exception {
        open(false);
        // Each tool's stroke sits 30 units right of the previous one, from (30, 60)-(50, 200) for
        // tool 0 to (360, 60)-(380, 200) for tool 11.
        for (int i = 0; i < 12; i++) {
            tool(i);
            // The corner tap comes before the baseline count, so anything it leaves drawn is
            // already included in before.
            tap(395, 295);
            int before = nonWhite();
            drag(30 + 30 * i, 60, 50 + 30 * i, 200);
            // The newest history item must carry this tool's type, and undo must bring the sample
            // count back exactly to before.
            assertEquals("tool " + (2001 + i), 2001 + i, view.getHistoryRecord().items.getLast().getType());
            org.junit.Assert.assertTrue("tool " + (2001 + i), nonWhite() > before);
            activity.findViewById(R.id.ivUndo).performClick();
            assertEquals("tool " + (2001 + i), before, nonWhite());
        }
    }

    private void undo() {
        activity.findViewById(R.id.ivUndo).performClick();
    }

    @Test
    public void selectedShapeMovesResizesRotatesBendsAndIsDeleted() throws Exception {
        open(false);
        tool(1);
        // Draws (50, 50)-(150, 120); a tap at its middle then selects it as the first history
        // item.
        drag(50, 50, 150, 120);
        tap(100, 85);
        assertEquals(view.getHistoryRecord().items.getFirst(), view.getSelectedRecord());
        // Dragging from inside moves the shape by (40, 20). The left edge goes from x 50 to x 90
        // and y 85 to y 105, so (50, 85) clears and (90, 105) turns red. The rectangle now spans
        // (90, 70)-(190, 140).
        drag(100, 85, 140, 105);
        assertEquals(Color.WHITE, pixel(50, 85));
        assertEquals(Color.RED, pixel(90, 105));
        // (190, 140) is the moved bottom-right corner, and dragging it to (230, 170) resizes the
        // shape. The loupe is shown only while the finger is down.
        touch(MotionEvent.ACTION_DOWN, 190, 140);
        touch(MotionEvent.ACTION_MOVE, 210, 155);
        touch(MotionEvent.ACTION_MOVE, 230, 170);
        assertEquals(android.view.View.VISIBLE, activity.loupe.getVisibility());
        touch(MotionEvent.ACTION_UP, 230, 170);
        assertEquals(android.view.View.GONE, activity.loupe.getVisibility());
        // After the resize the right edge runs along x 230, covering (230, 155).
        assertEquals(Color.RED, pixel(230, 155));
        annotation.shape.RectShape rect = (annotation.shape.RectShape) view.getSelectedRecord();
        // A drag from the top-right corner (230, 70) turns the shape, which moves its right edge
        // off (230, 155).
        drag(230, 70, 230, 130);
        org.junit.Assert.assertNotEquals(0f, rect.rotation, 0.1f);
        assertEquals(Color.WHITE, pixel(230, 155));
        // Tapping the start handle removes the shape entirely, leaving no non-white sample.
        tap(rect.startHandle.centerX(), rect.startHandle.centerY());
        assertEquals(0, nonWhite());

        tool(3);
        // Draws a line from (50, 200) to (250, 200) and selects it. Pulling its midpoint up to
        // (150, 150) bends the line through that point and away from (150, 200).
        drag(50, 200, 250, 200);
        tap(100, 200);
        drag(150, 200, 150, 150);
        assertEquals(Color.RED, pixel(150, 150));
        assertEquals(Color.WHITE, pixel(150, 200));
    }

    @Test
    public void aResizedShapeTurnsWithTheFingerAboutItsNewCentre() throws Exception {
        open(false);
        tool(1);
        drag(50, 50, 150, 120);
        tap(100, 85);
        annotation.shape.RectShape rect = (annotation.shape.RectShape) view.getSelectedRecord();
        // Pulling the bottom-right corner from (150, 120) to (190, 150) makes the rectangle (50,
        // 50)-(190, 150), with centre (120, 100).
        drag(150, 120, 190, 150);
        // The rotate handle at (190, 50) goes 30 degrees round the new centre (120, 100).
        double a = Math.toRadians(30);
        // The handle's offset from the centre is (70, -50); turned by 30 degrees it becomes about
        // (85.6, -8.3), so the drag ends near (205.6, 91.7).
        drag(190, 50, 120 + (float) (70 * Math.cos(a) + 50 * Math.sin(a)), 100 + (float) (70 * Math.sin(a) - 50 * Math.cos(a)));
        assertEquals(30f, rect.rotation, 0.5f);
    }

    @Test
    public void undoRevertsMoveDeleteRotateResizeAndBend() throws Exception {
        open(false);
        tool(1);
        drag(50, 50, 150, 120);
        tap(100, 85);
        // Each edit below is followed by undo and a pixel check that the shape is back as it was
        // before that edit.
        drag(100, 85, 140, 105);
        undo();
        assertEquals(Color.RED, pixel(50, 85));
        assertEquals(Color.WHITE, pixel(90, 105));
        tap(100, 85);
        // The tap at the top-left corner of the selected shape removes it, and the following undo
        // brings it back.
        tap(50, 50);
        assertEquals(Color.WHITE, pixel(50, 85));
        undo();
        assertEquals(Color.RED, pixel(50, 85));

        tap(100, 85);
        annotation.shape.RectShape rect = (annotation.shape.RectShape) view.getSelectedRecord();
        // One drag from the top-right corner turns the shape and the next, from (150, 120),
        // resizes it. Two undos must restore both rotation 0 and endX 150.
        drag(150, 50, 150, 110);
        drag(150, 120, 190, 150);
        undo();
        undo();
        assertEquals(0f, rect.rotation, 0f);
        assertEquals(150f, rect.endX, 0.01f);
        assertEquals(Color.RED, pixel(50, 85));

        // The corner tap comes before switching to the line tool. The line's bend is then undone,
        // putting red back on its straight path at (150, 200).
        tap(395, 295);
        tool(3);
        drag(50, 200, 250, 200);
        tap(100, 200);
        drag(150, 200, 150, 150);
        undo();
        assertEquals(Color.RED, pixel(150, 200));
    }

    @Test
    public void removingAnUndoneShapeKeepsTheLiveOneDrawn() throws Exception {
        open(false);
        tool(1);
        drag(50, 50, 150, 120);
        // A second rectangle, (200, 150)-(300, 250), is drawn and undone, then removed from the
        // history directly. The index must stay 0 and the first rectangle must still render.
        drag(200, 150, 300, 250);
        undo();
        annotation.shape.StickerHistory history = view.getHistoryRecord();
        history.remove(history.items.getLast());
        assertEquals(0, history.index);
        assertEquals(Color.RED, pixel(50, 85));
    }

    @Test
    public void panelRestylesTheSelectedShapeWithUndo() throws Exception {
        open(false);
        tool(1);
        drag(50, 50, 150, 120);
        tap(100, 85);
        annotation.shape.RectShape rect = (annotation.shape.RectShape) view.getSelectedRecord();
        // Colour swatch 3 recolours the selected rectangle blue, and style child 2 changes its
        // style from 4000 to 4002.
        activity.editView.vColorConfig.getChildAt(3).performClick();
        assertEquals(Color.BLUE, pixel(50, 85));
        activity.editView.scgDrawStyle.getChildAt(2).performClick();
        assertEquals(4002, rect.style);
        // setProgress alone does not call onStopTrackingTouch, so the test invokes it by hand to
        // apply the size of 30.
        activity.editView.sbSize.setProgress(30);
        activity.editView.onStopTrackingTouch(activity.editView.sbSize);
        // A pixel 12 units left of the original edge turns blue only once the new size applies.
        // The three undos then revert size, style and colour.
        assertEquals(Color.BLUE, pixel(50 - 12, 85));
        undo();
        undo();
        undo();
        assertEquals(Color.RED, pixel(50, 85));
        assertEquals(4000, rect.style);
        assertEquals(Color.WHITE, pixel(50 - 12, 85));

        tap(395, 295);
        // Drawing with tool 9 leaves a dialog. The text entered and confirmed there becomes the
        // selected shape's label and changes the exported picture.
        tool(9);
        drag(50, 200, 250, 200);
        int unlabelled = nonWhite();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) shadowOf(dialog).getView()).setText("12 cm");
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("12 cm", ((annotation.shape.BaseShape) view.getSelectedRecord()).label);
        org.junit.Assert.assertNotEquals(unlabelled, nonWhite());
    }

    @Test
    public void duplicateAppearsOffsetAndSelected() throws Exception {
        open(false);
        tool(1);
        drag(50, 50, 150, 120);
        tap(100, 85);
        // The copy is added as the second history item and selected, offset by 20 in x and y. It
        // spans (70, 70)-(170, 140), so its edges pass through (70, 105) and (170, 105), while the
        // original still covers (50, 85).
        activity.findViewById(R.id.tvDuplicate).performClick();
        idle();
        assertEquals(2, view.getHistoryRecord().items.size());
        assertEquals(view.getHistoryRecord().items.getLast(), view.getSelectedRecord());
        assertEquals(Color.RED, pixel(50, 85));
        assertEquals(Color.RED, pixel(70, 105));
        assertEquals(Color.RED, pixel(170, 105));

        tap(395, 295);
        tool(9);
        drag(100, 250, 300, 250);
        tap(200, 250);
        activity.findViewById(R.id.tvDuplicate).performClick();
        idle();
        assertEquals(2010, ((annotation.shape.BaseShape) view.getSelectedRecord()).getType());
        // The tool-9 line drawn from x 100 yields a copy of type 2010 with startX 120, the same
        // 20-unit offset.
        assertEquals(120f, ((annotation.shape.BaseShape) view.getSelectedRecord()).startX, 0.5f);
    }

    @Test
    public void eyedropperHandsThePickedColourToThePanel() throws Exception {
        open(true);
        activity.findViewById(R.id.tvPickColor).performClick();
        // Both the press at (100, 150) and the release at (130, 160) lie in the blue half, so the
        // picked colour is blue. The loupe shows only during the drag.
        touch(MotionEvent.ACTION_DOWN, 100, 150);
        touch(MotionEvent.ACTION_MOVE, 130, 160);
        assertEquals(android.view.View.VISIBLE, activity.loupe.getVisibility());
        touch(MotionEvent.ACTION_UP, 130, 160);
        assertEquals(android.view.View.GONE, activity.loupe.getVisibility());
        assertEquals(Color.BLUE, activity.editView.getPaintColor());
        // A rectangle drawn afterwards in the white half comes out blue, so new shapes use the
        // panel colour.
        tool(1);
        drag(250, 50, 350, 120);
        assertEquals(Color.BLUE, pixel(250, 85));
    }

    @Test
    public void watermarkIsDrawnWhenEnabled() throws Exception {
        // AppGlobals keeps the first test's context, so its prefs outlive this test: reset them after.
        AppGlobals.getPrefs().edit().putBoolean("KEY_WATER_MARKER_ENABLE", true).putString("KEY_WATER_MARKER_TEXT", "WM").commit();
        try {
            open(false);
        } finally {
            // The settings are cleared before the export, so the test relies on them being read
            // while the editor opens.
            AppGlobals.getPrefs().edit().clear().commit();
        }
        Bitmap export = view.exportBitmap(true);
        int marked = 0;
        // Only the bottom-right quarter of the export is scanned for non-white pixels.
        for (int y = export.getHeight() * 3 / 4; y < export.getHeight(); y++) {
            for (int x = export.getWidth() * 3 / 4; x < export.getWidth(); x++) {
                if (export.getPixel(x, y) != Color.WHITE) marked++;
            }
        }
        org.junit.Assert.assertTrue(marked > 0);
    }

    @Test
    public void magnifierCircleShowsThePictureZoomed() throws Exception {
        open(true);
        // Before the magnifier, (205, 150) lies just right of the blue edge and is white.
        assertEquals(Color.WHITE, pixel(205, 150));
        tool(10);
        drag(190, 150, 230, 150);
        // The blue half's edge at x 200 appears doubled out to x 210 inside the circle.
        assertEquals(Color.BLUE, pixel(205, 150));
    }

    /**
     * Builds an event with pointers 0 and 1 at view x0 and x1 on one row y. Unlike touch, these
     * coordinates are in view space, not image space.
     */
    private MotionEvent twoFingers(int action, float x0, float x1, float y) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x0 : x1;
            coords[i].y = y;
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void pinchZoomsTheCanvas() throws Exception {
        open(false);
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, y, 0));
        // The second finger goes down as pointer index 1, encoded by shifting 1 into the action's
        // pointer-index bits.
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, y));
        // Spreading the fingers from 100 apart (100 to 200) to 150 apart (75 to 225) is a 1.5
        // times pinch, the scale asserted below. The pinch must record no shape.
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 75, 225, y));
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 75, 225, y));
        assertEquals(1.5f, view.getMCanvasMatrix().scale, 0.01f);
        assertEquals(0, view.getHistoryRecord().items.size());
    }

    @Test
    public void arrowsArePickedWhenShortAndMovedNotRotatedFromTheImageCorner() throws Exception {
        open(false);
        tool(4);
        // The arrow is dragged out to x 130 and back to x 110, ending 10 units long. A tap at its
        // middle must still select it as type 2005.
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 130, 100);
        touch(MotionEvent.ACTION_MOVE, 110, 100);
        touch(MotionEvent.ACTION_UP, 110, 100);
        tap(105, 100);
        annotation.shape.BaseShape arrow = (annotation.shape.BaseShape) view.getSelectedRecord();
        assertEquals(2005, arrow.getType());
        // A drag starting at the image corner (0, 0) moves the selected arrow by (30, 30) rather
        // than turning it. startX goes from 100 to 130 and rotation stays 0.
        drag(0, 0, 30, 30);
        assertEquals(0f, arrow.rotation, 0f);
        assertEquals(130f, arrow.startX, 0.5f);
    }
}
