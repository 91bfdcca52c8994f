/*
 * Treats a bitmap as the item's content, taking the place of measured text. Its width and height
 * come from the bitmap's pixels, and drawing applies the shape's rotation, offset and scale before
 * painting the bitmap and any text layout over it.
 */
package annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.text.Layout;
import android.text.TextPaint;

import runtime.Preconditions;

public final class BitmapItem extends TextShape {
    public Bitmap bitmap;

    public BitmapItem() {
        super(false);
    }

    public BitmapItem(boolean deleted) {
        super(deleted);
    }

    /**
     * Left empty, so dragging the third point has no effect on this item.
     */
    @Override
    public final void moveThirdPoint(float x, float y) {
    }

    @Override
    public final void updateLayout(TextPaint textPaint) {
        Bitmap widthSource = this.bitmap;
        // A null bitmap gives a 0 x 0 size, and updateBounds then recomputes the bounds from these
        // values.
        this.textWidth = widthSource != null ? (float) widthSource.getWidth() : 0.0f;
        Bitmap heightSource = this.bitmap;
        this.textHeight = heightSource != null ? (float) heightSource.getHeight() : 0.0f;
        updateBounds();
    }

    @Override
    public final void drawText(Canvas canvas, TextPaint textPaint) {
        Preconditions.checkParameter("canvas", canvas);
        Preconditions.checkParameter("paint", textPaint);
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            canvas.save();
            float rotationAngle = this.rotationAngle;
            PointF center = this.center;
            // Order matters: rotate about the center, then translate by the offset, then scale, so
            // the bitmap is drawn at the local origin; restore undoes all three.
            canvas.rotate(rotationAngle, center.x, center.y);
            canvas.translate(this.offsetX, this.offsetY);
            float scaleFactor = this.scaleFactor;
            canvas.scale(scaleFactor, scaleFactor);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, textPaint);
            Layout layout = this.layout;
            if (layout != null) {
                layout.draw(canvas);
            }
            canvas.restore();
        }
    }
}
