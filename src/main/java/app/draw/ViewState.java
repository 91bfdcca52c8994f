package app.draw;

import android.graphics.PointF;

/**
 * Static fields shared by every caller. Values persist between gestures until they are
 * overwritten.
 */
public final class ViewState {

    public static boolean flagE = false;
    public static boolean flagF = false;
    public static boolean flagG = false;
    public static boolean flagH = false;

    public static float lastX;
    public static float lastY;
    public static final PointF startPoint = new PointF();
    public static final PointF endPoint = new PointF();
}
