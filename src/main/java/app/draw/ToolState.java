package app.draw;

import android.graphics.PointF;

import annotation.shape.RectShape;

public final class ToolState {
    /**
     * Process-wide. Nothing in this class resets it.
     */
    public static RectShape currentTool = null;

    static {
        new PointF();
    }
}
