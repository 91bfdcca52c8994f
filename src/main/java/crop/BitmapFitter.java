/*
 * Fits a bitmap into a view: fitBitmap picks one scale that keeps the whole bitmap visible,
 * centers it, and stores the scale, offsets, a matching Matrix and the on-screen bounds. It also
 * publishes a handle radius in bitmap units and invalidates the view. The bitmap field must be set
 * first, or fitBitmap does nothing.
 */
package crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import annotation.shape.StickerResources;
import app.analytics.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapFitter {

    public final View view;

    public final Paint paint;

    /**
     * Scale from bitmap pixels to view pixels; stays 1 until fitBitmap runs with nonzero sizes.
     */
    public float scale;

    public float offsetX;

    public float offsetY;

    public final Matrix matrix;

    public Bitmap bitmap;

    public final RectF bounds;

    public BitmapFitter(View view) {
        Intrinsics.checkNotNull(view, "view");
        this.view = view;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.paint = paint;
        this.scale = 1f;
        this.matrix = new Matrix();
        this.bounds = new RectF();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(20f);
    }

    // Scales the bitmap to fit inside the view and centers it.
    public final void fitBitmap() {
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) return;

        View view = this.view;
        int w = view.getWidth();
        int h = view.getHeight();
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        // A zero size, for example a view not yet laid out, leaves scale, offsets, matrix and
        // bounds unchanged and skips the redraw.
        if (w > 0 && h > 0 && bw > 0 && bh > 0) {
            // The smaller ratio wins so both sides fit, e.g. a 1000x500 view and a 2000x2000
            // bitmap give min(0.5, 0.25) = 0.25, so the bitmap shows as 500x500 and the offsets
            // below become (1000 - 500) / 2 = 250 and (500 - 500) / 2 = 0.
            float scale = Math.min((float) w / bw, (float) h / bh);

            this.scale = scale;
            float padding = DisplayUtils.dpToPx(12);
            // Dividing 12dp by the scale turns a fixed on-screen size into bitmap pixels, e.g.
            // 36px at scale 0.25 becomes a handle radius of 144.
            float paddingScale = padding / this.scale;
            StickerResources.handleRadius = paddingScale;
            this.offsetX = (w - bw * this.scale) * 0.5f;
            this.offsetY = (h - bh * this.scale) * 0.5f;
            Matrix matrix = this.matrix;
            // setTranslate replaces the whole matrix, so these two calls leave an identity before
            // the scale and offset are applied in that order.
            matrix.setScale(1f, 1f);
            matrix.setTranslate(0f, 0f);
            matrix.postScale(this.scale, this.scale);
            matrix.postTranslate(this.offsetX, this.offsetY);
            Bitmap bmp = this.bitmap;
            if (bmp != null) {
                float width = bmp.getWidth() * this.scale;
                float height = bmp.getHeight() * this.scale;
                RectF bounds = this.bounds;
                float top = this.offsetY;
                bounds.top = top;
                float left = this.offsetX;
                bounds.left = left;
                bounds.right = left + width;
                bounds.bottom = top + height;
            }
            view.invalidate();
        }
    }
}
