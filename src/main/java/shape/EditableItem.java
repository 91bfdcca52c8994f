/*
 * Holds one drawn record: a fixed type code, a mutable path and styling, and nullable flags.
 * Colour, width and the flags are boxed, so they can be null and readers must handle that, as
 * arrowLength does for the width.
 */
package shape;

import android.graphics.Path;

import annotation.shape.StickerItem;

/** A record drawn from a path: type, path, colour, width, stroke or fill. */
public class EditableItem implements StickerItem {
    public final int type;
    public Path path;
    public Integer color;
    public Float strokeWidth;
    public Boolean stroke;
    /** TRUE hides the handles. */
    public Boolean hidden;
    /** TRUE while the item is being drawn or dragged. */
    public Boolean finished = Boolean.FALSE;
    public EditableItemState state;

    public EditableItem(int type, Path path, Integer color, Float strokeWidth, Boolean stroke, Boolean hidden) {
        this.type = type;
        this.path = path;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.stroke = stroke;
        this.hidden = hidden;
    }

    public EditableItem(int type, Path path, Integer color, Float strokeWidth, Boolean stroke) {
        this(type, path, color, strokeWidth, stroke, Boolean.FALSE);
    }

    @Override
    public int getType() {
        return type;
    }

    /** Arrow-head length, growing with the stroke width. */
    public float arrowLength() {
        // A null width counts as 8, giving the default length 8 * 3 + 12 = 36; a width of 4 gives
        // 24.
        return (strokeWidth != null ? strokeWidth : 8f) * 3f + 12f;
    }
}
