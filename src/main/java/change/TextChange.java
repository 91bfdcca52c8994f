/*
 * Stores a text item's position, scale, rotation, text, colours, style, alignment, mode and
 * deleted flag when constructed. changed compares the live item with these values, and undo writes
 * them back and then refreshes layout and bounds.
 */
package change;

import annotation.shape.TextShape;

/** Snapshot of a text item taken before it changes; undo puts it back. */
public class TextChange extends RecordAction {
    public final TextShape shape;
    private final float offsetX, offsetY, scaleFactor, rotationAngle;
    private final String text;
    private final int textColor, backgroundColor, style, alignment, mode;
    private final boolean deleted;

    public TextChange(TextShape shape) {
        this.shape = shape;
        offsetX = shape.offsetX;
        offsetY = shape.offsetY;
        scaleFactor = shape.scaleFactor;
        rotationAngle = shape.rotationAngle;
        text = shape.text;
        textColor = shape.textColor;
        backgroundColor = shape.backgroundColor;
        style = shape.style;
        alignment = shape.alignment;
        mode = shape.mode;
        deleted = shape.deleted;
    }

    /** Whether the shape differs from this snapshot. */
    public boolean changed() {
        // Floats are compared exactly, so moving offsetX from 10.0 to 10.5 makes this true even if
        // nothing else changed. text.equals requires the stored text to be non-null.
        return shape.offsetX != offsetX || shape.offsetY != offsetY || shape.scaleFactor != scaleFactor
                || shape.rotationAngle != rotationAngle || !text.equals(shape.text) || shape.textColor != textColor
                || shape.backgroundColor != backgroundColor || shape.style != style || shape.alignment != alignment
                || shape.mode != mode || shape.deleted != deleted;
    }

    @Override
    public void undo() {
        shape.offsetX = offsetX;
        shape.offsetY = offsetY;
        shape.scaleFactor = scaleFactor;
        shape.rotationAngle = rotationAngle;
        shape.text = text;
        shape.textColor = textColor;
        shape.backgroundColor = backgroundColor;
        shape.style = style;
        shape.alignment = alignment;
        shape.mode = mode;
        shape.deleted = deleted;
        // Both refreshes run after every field has been restored, so they see the old text and
        // style.
        shape.updateLayout(null);
        shape.updateBounds();
    }
}
