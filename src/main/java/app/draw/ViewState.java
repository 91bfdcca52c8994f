/*
 * Process-wide flags marking which gesture is in progress (move, resize, rotate or bend), plus the
 * angle, distance and points it last used.
 */
package app.draw;

import android.graphics.PointF;

public final class ViewState {

    public static boolean moving = false;
    public static boolean resizing = false;
    public static boolean rotating = false;
    public static boolean bending = false;

    public static float lastAngle;
    public static float lastDistance;
    public static final PointF startPoint = new PointF();
    public static final PointF lastPoint = new PointF();
}
