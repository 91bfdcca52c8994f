/*
 * Keeps width / height at the static ratio during edge drags. FreeRatio first moves and clamps the
 * dragged edge, then fitHeight or fitWidth recomputes the other dimension, shrinking both if an
 * image edge is reached. ratio is static, so it is shared by every caller of INSTANCE.
 */
package ratio;

import android.graphics.RectF;

/** An edge drag also moves the opposite dimension so width / height stays ratio. */
public final class FixedRatio implements RatioStrategy {
    public static final FixedRatio INSTANCE = new FixedRatio();
    public static float ratio = 1f;

    @Override
    public void dragLeft(RectF crop, RectF image, float dx) {
        FreeRatio.INSTANCE.dragLeft(crop, image, dx);
        // false keeps the right edge fixed, since the left one was dragged.
        fitHeight(crop, image, false);
    }

    @Override
    public void dragRight(RectF crop, RectF image, float dx) {
        FreeRatio.INSTANCE.dragRight(crop, image, dx);
        fitHeight(crop, image, true);
    }

    @Override
    public void dragTop(RectF crop, RectF image, float dy) {
        FreeRatio.INSTANCE.dragTop(crop, image, dy);
        fitWidth(crop, image, false);
    }

    @Override
    public void dragBottom(RectF crop, RectF image, float dy) {
        FreeRatio.INSTANCE.dragBottom(crop, image, dy);
        fitWidth(crop, image, true);
    }

    // Sets the height from the width; past the image's bottom the width shrinks instead.
    private static void fitHeight(RectF crop, RectF image, boolean keepLeft) {
        // Example: ratio 2, crop left 0, top 0, width 200, image bottom 80; height is min(100, 80)
        // = 80 and width is 160, so a right drag ends at 160 instead of 200.
        float height = Math.min(crop.width() / ratio, image.bottom - crop.top);
        float width = height * ratio;
        if (keepLeft) crop.right = crop.left + width; else crop.left = crop.right - width;
        crop.bottom = crop.top + height;
    }

    // Sets the width from the height; past the image's right the height shrinks instead.
    private static void fitWidth(RectF crop, RectF image, boolean keepTop) {
        float width = Math.min(crop.height() * ratio, image.right - crop.left);
        float height = width / ratio;
        if (keepTop) crop.bottom = crop.top + height; else crop.top = crop.bottom - height;
        crop.right = crop.left + width;
    }
}
