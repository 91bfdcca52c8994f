/*
 * Drives the editor through its real views under Robolectric. It writes a test image to a
 * temporary PNG, opens it through an intent, clicks panels and sends touches given in image
 * coordinates, then samples the exported bitmap for colour and shape. The helpers share the
 * activity and view fields, so every test calls open first. Crop tests switch to the crop panel,
 * act, and go back to the first panel, which applies the crop before export. The mosaic helper
 * paints a rectangle and a brush stroke, compares them with the pre-edit export held in before,
 * and checks that two undos restore every pixel.
 */
package com.github.weltebex.picmarker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.github.weltebex.picmarker.R;
import com.github.weltebex.picmarker.ui.view.PicMarkerView;
import com.github.weltebex.picmarker.ui.view.ZoomableView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.base.AppGlobals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The crop panel (ratio, rotate, flip) and the mosaic panel's five effects, used as a user would. */
@RunWith(RobolectricTestRunner.class)
public class CropMosaicTest {
    /**
     * Set by open, so each test works on a freshly started editor.
     */
    private PicMarkerActivity activity;
    private PicMarkerView view;

    /** Opens the editor on a 400x300 image: white with a blue top-left quarter, or red and green columns at random. */
    private void open(boolean stripes) throws Exception {
        // With stripes false the loop runs once, at x 0, and draws blue over (0,0)-(200,150), the
        // top-left quarter of the white image. With stripes true each of the 400 one-pixel columns
        // over the green fill turns red when the random source says so.
        Bitmap image = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        Paint paint = new Paint();
        canvas.drawColor(stripes ? Color.GREEN : Color.WHITE);
        paint.setColor(stripes ? Color.RED : Color.BLUE);
        // The fixed seed gives the same stripe pattern on every run, so assertions on sampled
        // colours stay repeatable.
        java.util.Random random = new java.util.Random(1);
        for (int x = 0; x < (stripes ? 400 : 1); x++) {
            if (!stripes || random.nextBoolean()) canvas.drawRect(x, 0, stripes ? x + 1 : 200, stripes ? 300 : 150, paint);
        }
        File file = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The editor gets the picture both as a file URI string and as a plain path, under the two
        // extras it reads.
        Intent intent = new Intent().putExtra("key_pic_ori_uri", "file://" + file).putExtra("path", file.getPath());
        activity = Robolectric.buildActivity(PicMarkerActivity.class, intent).setup().visible().get();
        // Loading finishes on the worker and main loopers, so they are drained before
        // picMarkerView is read.
        idle();
        view = activity.picMarkerView;
    }

    private void idle() {
        // Drains worker, main, worker, main: work posted from one looper to the other can post
        // back again, and a single round would leave that second hop queued.
        shadowOf(AppGlobals.workerHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(AppGlobals.workerHandler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(android.view.View v) {
        // Idling after the click lets any posted panel switch or effect land before the next step
        // or assertion.
        v.performClick();
        idle();
    }

    /** Sends a touch at image coordinates, through the canvas zoom. */
    private void touch(int action, float x, float y) {
        // Screen position = (bounds.left + x * scale) * m.scale + m.transX, and the same for y.
        // The bitmap rect maps image pixels into the view and the canvas matrix adds zoom and pan.
        // For example, with left 0, scale 2, m.scale 1 and transX 0, image x 100 lands at view x
        // 200.
        RectF bounds = view.getBitmapRect();
        float scale = view.getSrcBitmapController().scale;
        ZoomableView.CanvasMatrix m = view.getMCanvasMatrix();
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                (bounds.left + x * scale) * m.scale + m.transX, (bounds.top + y * scale) * m.scale + m.transY, 0);
        view.dispatchTouchEvent(event);
        // MotionEvent.obtain draws from a shared pool, so the event is recycled once dispatched.
        event.recycle();
    }

    /**
     * Sends a down, four evenly spaced moves and an up. A drag from x 400 to 300 moves through
     * 375, 350, 325 and 300, so the last move already reaches the end point before the up.
     */
    private void drag(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= 4; i++) {
            touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4);
        }
        touch(MotionEvent.ACTION_UP, x1, y1);
    }

    private void crop(int ratio) {
        // Child 2 of the panel switcher opens the crop panel. ratio is a child index in cgCrop:
        // the tests use 0 for a free crop and 4 for one to one.
        click(activity.scgPanel.getChildAt(2));
        click(activity.cropRotateView.cgCrop.getChildAt(ratio));
    }

    /** Leaves the crop panel, which applies the crop, and exports. */
    private Bitmap leaveAndExport() {
        // Child 0 of the panel switcher leaves the crop panel, and leaving is what commits the
        // crop to the picture that exportBitmap draws.
        click(activity.scgPanel.getChildAt(0));
        return view.exportBitmap(true);
    }

    private static int at(Bitmap b, float fx, float fy) {
        // Fractions scale by size minus one, so 1.0 hits the last pixel and never runs out of
        // range. For example, 0.25 on a 400-wide bitmap reads x (int)(0.25 * 399) = 99.
        return b.getPixel((int) (fx * (b.getWidth() - 1)), (int) (fy * (b.getHeight() - 1)));
    }

    @Test
    public void cropAtOneToOneGivesASquareExport() throws Exception {
        open(false);
        crop(4);
        // Pulls the right edge in by 100 image pixels while the ratio is locked. Only the
        // resulting ratio is checked, not the size.
        drag(400, 150, 300, 150);
        Bitmap export = leaveAndExport();
        assertEquals(1f, export.getWidth() / (float) export.getHeight(), 0.01f);
    }

    @Test
    public void freeCropExportsThatArea() throws Exception {
        open(false);
        crop(0);
        // Moves the top-left corner to (100,50), then the bottom-right corner to (300,250),
        // leaving a 200 by 200 area.
        drag(0, 0, 100, 50);
        drag(400, 300, 300, 250);
        Bitmap export = leaveAndExport();
        assertEquals(1f, export.getWidth() / (float) export.getHeight(), 0.01f);
        // (100,50)-(300,250): blue left of x 200 above y 150, white elsewhere.
        assertEquals(Color.BLUE, at(export, 0.25f, 0.25f));
        assertEquals(Color.WHITE, at(export, 0.75f, 0.25f));
        assertEquals(Color.WHITE, at(export, 0.25f, 0.75f));
    }

    @Test
    public void rotateRightSwapsWidthAndHeight() throws Exception {
        open(false);
        crop(0);
        // A quarter turn makes the 400x300 picture 300 wide and 400 high, so the expected ratio is
        // 3/4.
        click(activity.findViewById(R.id.ivRotateRight));
        Bitmap export = leaveAndExport();
        assertEquals(3f / 4f, export.getWidth() / (float) export.getHeight(), 0.01f);
        // The source's bottom-left (white) is now top-left, its top-left (blue) top-right.
        assertEquals(Color.WHITE, at(export, 0.1f, 0.1f));
        assertEquals(Color.BLUE, at(export, 0.9f, 0.1f));
        assertEquals(Color.WHITE, at(export, 0.9f, 0.9f));
    }

    @Test
    public void flipButtonsMirrorTheImage() throws Exception {
        open(false);
        crop(0);
        // ivFlipHor runs CropHandler.flipHorizontal (left-right), ivFlipVer flipVertical (upside down).
        click(activity.findViewById(R.id.ivFlipHor));
        // Exports without leaving the crop panel, so the flip must show before the crop is
        // applied. Blue moves to the top right.
        assertEquals(Color.BLUE, at(view.exportBitmap(true), 0.9f, 0.1f));
        click(activity.findViewById(R.id.ivFlipVer));
        Bitmap export = leaveAndExport();
        // After both flips blue sits bottom right. The ratio stays 4/3 because mirroring never
        // swaps width and height.
        assertEquals(Color.BLUE, at(export, 0.9f, 0.9f));
        assertEquals(Color.WHITE, at(export, 0.9f, 0.1f));
        assertEquals(4f / 3f, export.getWidth() / (float) export.getHeight(), 0.01f);
    }

    @Test
    public void verticalFlipTurnsTheImageUpsideDown() throws Exception {
        open(false);
        crop(0);
        click(activity.findViewById(R.id.ivFlipVer));
        Bitmap export = leaveAndExport();
        // The blue top-left quarter goes to the bottom left.
        assertEquals(Color.BLUE, at(export, 0.1f, 0.9f));
        assertEquals(Color.WHITE, at(export, 0.1f, 0.1f));
    }

    @Test
    public void rotatedImageCarriesTheWatermarkOnExportOnly() throws Exception {
        // The watermark settings are written before open so the editor sees them as it starts.
        // They are cleared in finally so later tests in the same process run without them even if
        // open throws.
        AppGlobals.getPrefs().edit().putBoolean("KEY_WATER_MARKER_ENABLE", true).putString("KEY_WATER_MARKER_TEXT", "WM").commit();
        try {
            open(false);
        } finally {
            AppGlobals.getPrefs().edit().clear().commit();
        }
        crop(0);
        click(activity.findViewById(R.id.ivRotateLeft));
        // Rotated left, the source's bottom-right corner, where a watermark would sit, is top-right.
        assertEquals(0, marked(view.getSrcBitmapController().bitmap, 0.7f, 0f, 1f, 0.15f));
        assertTrue(marked(leaveAndExport(), 0.7f, 0.85f, 1f, 1f) > 0);
    }

    /** Non-white pixels in the box given in fractions of the bitmap. */
    private static int marked(Bitmap b, float x0, float y0, float x1, float y1) {
        int marked = 0;
        // Bounds are truncated and the upper bound is exclusive, so a fraction of 1 stops at the
        // last row or column.
        for (int y = (int) (y0 * b.getHeight()); y < (int) (y1 * b.getHeight()); y++) {
            for (int x = (int) (x0 * b.getWidth()); x < (int) (x1 * b.getWidth()); x++) {
                if (b.getPixel(x, y) != Color.WHITE) marked++;
            }
        }
        return marked;
    }

    @Test
    public void mosaicAfterRotateShowsTheRotatedPicture() throws Exception {
        open(false);
        crop(0);
        click(activity.findViewById(R.id.ivRotateRight));
        // Child 1 of the panel switcher is the mosaic panel and child 1 of the shape group draws a
        // rectangle, as in the mosaic helper.
        click(activity.scgPanel.getChildAt(1));
        click(activity.mosaicView.scgMosaicShape.getChildAt(1));
        Bitmap base = view.getSrcBitmapController().bitmap;
        // The drag is given as fractions of the rotated base bitmap, so the rectangle lands in its
        // top-left area whatever that bitmap's size.
        drag(0.05f * base.getWidth(), 0.05f * base.getHeight(), 0.4f * base.getWidth(), 0.2f * base.getHeight());
        // Top-left is now the source's bottom-left (white), not its blue top-left.
        assertEquals(Color.WHITE, at(view.exportBitmap(true), 0.2f, 0.1f));
    }

    // ---- mosaic ----

    private Bitmap before;

    /** Picks the effect, marks a rect (40,40)-(160,140) and a brush stroke along y 240, x 220-380. */
    private Bitmap mosaic(int effect) throws Exception {
        open(true);
        // Export of the untouched stripes, read back by differing.
        before = view.exportBitmap(true);
        click(activity.scgPanel.getChildAt(1));
        // effect is the child index in the type group. Shape 1 then draws the rectangle and shape
        // 0 the brush stroke.
        click(activity.mosaicView.scgMosaicType.getChildAt(effect));
        click(activity.mosaicView.scgMosaicShape.getChildAt(1));
        drag(40, 40, 160, 140);
        click(activity.mosaicView.scgMosaicShape.getChildAt(0));
        drag(220, 240, 380, 240);
        // Drains once more so an effect computed in the background is already drawn when the
        // picture is exported.
        idle();
        Bitmap after = view.exportBitmap(true);
        // Changed inside both regions and not outside; the spotlight the other way round.
        boolean in = effect != 4;
        assertEquals(in ? 1f : 0f, differing(after, 50, 50, 150, 130), 0.7f);
        assertEquals(in ? 1f : 0f, differing(after, 240, 236, 360, 244), 0.7f);
        assertEquals(in ? 0f : 1f, differing(after, 200, 40, 380, 200), in ? 0f : 0.1f);
        // Two undos remove the stroke and then the rectangle, after which the whole picture must
        // match before exactly.
        activity.findViewById(R.id.ivUndo).performClick();
        activity.findViewById(R.id.ivUndo).performClick();
        idle();
        assertEquals(0f, differing(view.exportBitmap(true), 0, 0, 400, 300), 0f);
        return after;
    }

    /** The share of pixels in the image-coordinate box that differ from the picture before. */
    private float differing(Bitmap after, int x0, int y0, int x1, int y1) {
        // k maps the 400-wide image coordinates onto the export, so a box 50 to 150 on an 800-wide
        // export reads x 100 to 300. Every second pixel is sampled in both directions. An empty
        // box would give 0/0 = NaN.
        float k = after.getWidth() / 400f;
        int n = 0, changed = 0;
        for (int y = (int) (y0 * k); y < (int) (y1 * k); y += 2) {
            for (int x = (int) (x0 * k); x < (int) (x1 * k); x += 2) {
                n++;
                if (after.getPixel(x, y) != before.getPixel(x, y)) changed++;
            }
        }
        return changed / (float) n;
    }

    /** The share of horizontally adjacent pixels in the box that are equal. */
    private static float flat(Bitmap b, int x0, int y0, int x1, int y1) {
        // Samples every third row and compares each pixel with its right neighbour. The boxes end
        // well before the right edge, so x + 1 stays inside.
        float k = b.getWidth() / 400f;
        int n = 0, same = 0;
        for (int y = (int) (y0 * k); y < (int) (y1 * k); y += 3) {
            for (int x = (int) (x0 * k); x < (int) (x1 * k); x++) {
                n++;
                if (b.getPixel(x, y) == b.getPixel(x + 1, y)) same++;
            }
        }
        return same / (float) n;
    }

    /** Of the colour changes along the rows of the rect region, the share found at the same place one row down. */
    private static float aligned(Bitmap b) {
        // Walks every row of the rectangle's inner box. For each place where a pixel differs from
        // its right neighbour, it checks that the row below changes at the same x. Vertical block
        // edges give close to 1 and slanted triangle edges less. With no changes at all, n is 0
        // and the NaN result fails any comparison.
        float k = b.getWidth() / 400f;
        int n = 0, same = 0;
        for (int y = (int) (50 * k); y < (int) (130 * k); y++) {
            for (int x = (int) (50 * k); x < (int) (150 * k); x++) {
                if (b.getPixel(x, y) != b.getPixel(x + 1, y)) {
                    n++;
                    if (b.getPixel(x, y + 1) != b.getPixel(x + 1, y + 1)) same++;
                }
            }
        }
        return same / (float) n;
    }

    @Test
    public void pixelateMakesEqualBlocks() throws Exception {
        Bitmap after = mosaic(0);
        assertTrue(flat(after, 50, 50, 150, 130) > 0.9f);
        // Block edges run straight down.
        assertTrue(aligned(after) > 0.99f);
        // The random one-pixel stripes are far from flat, which shows the flatness above comes
        // from the effect.
        assertTrue(flat(before, 50, 50, 150, 130) < 0.8f);
    }

    @Test
    public void pixelateChosenAgainAfterBlurMakesEqualBlocks() throws Exception {
        open(true);
        click(activity.scgPanel.getChildAt(1));
        // Blur is chosen and then pixelate again, to check that switching back draws from the
        // picture rather than from blur output.
        click(activity.mosaicView.scgMosaicType.getChildAt(1));
        click(activity.mosaicView.scgMosaicType.getChildAt(0));
        click(activity.mosaicView.scgMosaicShape.getChildAt(1));
        drag(40, 40, 160, 140);
        idle();
        Bitmap after = view.exportBitmap(true);
        assertTrue(flat(after, 50, 50, 150, 130) > 0.9f);
        // Blocks of the picture's own colours, not the blur's mixtures.
        int c = at(after, 0.25f, 0.3f);
        assertTrue(c == Color.RED || c == Color.GREEN);
    }

    @Test
    public void blurSmoothsTheRegion() throws Exception {
        Bitmap after = mosaic(1);
        int c = at(after, 0.25f, 0.3f);
        // Red and green stripes blur into a mix of both.
        assertTrue(Color.red(c) > 60 && Color.green(c) > 60);
    }

    @Test
    public void lowPolyFillsFlatTriangles() throws Exception {
        Bitmap after = mosaic(2);
        assertTrue(flat(after, 50, 50, 150, 130) > 0.9f);
        // Triangle edges run slanted: many colour changes move along from one row to the next.
        assertTrue(aligned(after) < 0.95f);
        int c = at(after, 0.25f, 0.3f);
        // Each triangle takes one source colour: pure red or pure green.
        assertTrue(c == Color.RED || c == Color.GREEN);
    }

    @Test
    public void dotsTakeTheCellsAverage() throws Exception {
        Bitmap after = mosaic(3);
        assertTrue(flat(after, 50, 50, 150, 130) > 0.9f);
        int c = at(after, 0.25f, 0.3f);
        // Each dot has its cell's average of red and green.
        assertTrue(Color.red(c) > 60 && Color.green(c) > 60);
    }

    @Test
    public void spotlightDarkensOutsideTheRegions() throws Exception {
        Bitmap after = mosaic(4);
        int outside = at(after, 0.75f, 0.25f);
        int was = at(before, 0.75f, 0.25f);
        // The spotlight must more than halve the red plus green of a pixel outside the marked
        // regions.
        assertTrue(Color.red(outside) + Color.green(outside) < (Color.red(was) + Color.green(was)) / 2);
    }
}
