/*
 * Crop strategies supply the four edge drags and share dragCenter; MIN_SIZE is the floor FreeRatio
 * clamps edges to.
 */
package ratio;

import android.graphics.RectF;

/** How a drag of the crop frame's edges changes it inside the image. */
public interface RatioStrategy {
    /** Smallest side the crop frame keeps. */
    float MIN_SIZE = 48f;

    void dragLeft(RectF crop, RectF image, float dx);

    void dragRight(RectF crop, RectF image, float dx);

    void dragTop(RectF crop, RectF image, float dy);

    void dragBottom(RectF crop, RectF image, float dy);

    /** Moves the whole frame, kept inside the image. */
    default void dragCenter(RectF crop, RectF image, float dx, float dy) {
        // Clamps the shift to the room on each side, so with crop right 90, image right 100 and dx
        // 30 the shift becomes 10; the frame's size never changes.
        dx = Math.max(Math.min(dx, image.right - crop.right), image.left - crop.left);
        dy = Math.max(Math.min(dy, image.bottom - crop.bottom), image.top - crop.top);
        crop.offset(dx, dy);
    }
}
