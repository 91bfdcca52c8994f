package annotation.shape;

import android.graphics.Rect;

/**
 * Holder for a label's measurements: text, size (starts at -1), width, height and descent.
 */
public final class LabelInfo {
    public float height;
    public float descent;
    public float width;
    public String text;
    public float textSize = -1;

    public LabelInfo() {
        new Rect();
    }
}
