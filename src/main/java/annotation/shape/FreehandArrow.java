/*
 * Data holder for a freehand arrow. It adds endpoint coordinates and a cached Path to EditableItem
 * and passes every constructor argument straight to the superclass.
 */
package annotation.shape;

import android.graphics.Path;
import shape.EditableItem;

/**
 * A freehand arrow (type 2012): its path, origin (head) and extent (tail), and the head strokes.
 */
public final class FreehandArrow extends EditableItem {
    public float extentX;
    public float extentY;
    public Path cachedPath;
    public float originX;
    public float originY;

    public FreehandArrow(int style, Path path, Integer color, Float strokeWidth, Boolean stroked, Boolean hidden) {
        super(style, path, color, strokeWidth, stroked, hidden);
    }
}
