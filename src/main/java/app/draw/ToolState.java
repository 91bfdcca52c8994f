package app.draw;

import android.graphics.PointF;

import annotation.shape.OvalShape;
import annotation.shape.RectShape;
import annotation.shape.FreehandArrow;

public final class ToolState {
    /**
     * Process-wide. Nothing in this class resets it.
     */
    public static RectShape currentTool = null;
    /** The freehand arrow in progress. */
    public static FreehandArrow currentArrow = null;
    /** The mosaic oval in progress. */
    public static OvalShape currentOval = null;

    static {
        new PointF();
    }
}
