package annotation.shape;

import android.graphics.Rect;

/**
 * Holder for a label's origin, width, text and size; size starts at -1.
 */
public final class LabelInfo {
    public float originX;
    public float originY;
    public float width;
    public String text;
    public float size = -1;

    public LabelInfo() {
        new Rect();
    }
}
