package app.draw;

import annotation.shape.OvalShape;
import annotation.shape.RectShape;
import annotation.shape.ShapeState;

public final class ToolState {
    /**
     * The mosaic rectangle in progress.
     * Process-wide. Nothing in this class resets it.
     */
    public static RectShape currentRect = null;
    /** The freehand arrow in progress. */
    public static ShapeState currentArrow = null;
    /** The mosaic oval in progress. */
    public static OvalShape currentOval = null;
}
