/*
 * Moves only the dragged edge by the drag amount, clamped so the frame keeps at least MIN_SIZE and
 * stays inside the image.
 */
package ratio;

import android.graphics.RectF;

/** Each edge moves on its own. */
public final class FreeRatio implements RatioStrategy {
    public static final FreeRatio INSTANCE = new FreeRatio();

    @Override
    public void dragLeft(RectF crop, RectF image, float dx) {
        // The inner clamp keeps MIN_SIZE and the outer one keeps the image edge; where they
        // conflict, the image edge wins. Example: left 0, right 100, dx 80 gives min(80, 52) = 52.
        crop.left = Math.max(Math.min(crop.left + dx, crop.right - MIN_SIZE), image.left);
    }

    @Override
    public void dragRight(RectF crop, RectF image, float dx) {
        crop.right = Math.min(Math.max(crop.right + dx, crop.left + MIN_SIZE), image.right);
    }

    @Override
    public void dragTop(RectF crop, RectF image, float dy) {
        crop.top = Math.max(Math.min(crop.top + dy, crop.bottom - MIN_SIZE), image.top);
    }

    @Override
    public void dragBottom(RectF crop, RectF image, float dy) {
        crop.bottom = Math.min(Math.max(crop.bottom + dy, crop.top + MIN_SIZE), image.bottom);
    }
}
