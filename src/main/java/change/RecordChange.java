/*
 * The constructor copies a shape's geometry, style and deleted flag into final fields. undo writes
 * them all back, restores the arrow-only fields when the shape is an ArrowBase, and then rebuilds
 * the shape.
 */
package change;

import annotation.shape.ArrowBase;
import annotation.shape.BaseShape;

/** Snapshot of a shape taken before it changes; undo puts it back. */
public class RecordChange extends RecordAction {
    public final BaseShape shape;
    private final float startX, startY, endX, endY, thirdX, thirdY, rotation, centerX, centerY;
    private final float lengthRatio, angleOffset;
    private final Integer color;
    private final Float strokeWidth;
    private final String label;
    private final int style;
    private final boolean deleted;

    public RecordChange(BaseShape shape) {
        // Keeps a reference to the live shape object; only its field values are copied.
        this.shape = shape;
        startX = shape.startX;
        startY = shape.startY;
        endX = shape.endX;
        endY = shape.endY;
        thirdX = shape.thirdX;
        thirdY = shape.thirdY;
        rotation = shape.rotation;
        // The center's coordinates are copied as floats. Keeping the center object itself would
        // follow later moves, because undo mutates it through set.
        centerX = shape.center.x;
        centerY = shape.center.y;
        // color and strokeWidth are boxed values, so a null is stored and restored as null.
        color = shape.color;
        strokeWidth = shape.strokeWidth;
        label = shape.label;
        style = shape.style;
        deleted = shape.deleted;
        ArrowBase arrow = shape instanceof ArrowBase ? (ArrowBase) shape : null;
        // Shapes that are not arrows store 0 here, and undo never applies these values to them.
        lengthRatio = arrow != null ? arrow.lengthRatio : 0f;
        angleOffset = arrow != null ? arrow.angleOffset : 0f;
    }

    @Override
    public void undo() {
        shape.startX = startX;
        shape.startY = startY;
        shape.endX = endX;
        shape.endY = endY;
        shape.thirdX = thirdX;
        shape.thirdY = thirdY;
        shape.rotation = rotation;
        shape.color = color;
        shape.strokeWidth = strokeWidth;
        shape.label = label;
        shape.style = style;
        shape.deleted = deleted;
        if (shape instanceof ArrowBase) {
            ((ArrowBase) shape).lengthRatio = lengthRatio;
            ((ArrowBase) shape).angleOffset = angleOffset;
        }
        shape.center.set(centerX, centerY);
        // Called last, after every field and the center are restored, so the shape is rebuilt from
        // the old state.
        shape.updateShape(false);
    }
}
