/*
 * Holds the state a zoomable view keeps across one pinch or pan: the down point, whether the
 * finger has moved, and the previous and current pointer spacing and midpoint. spacing and
 * midpoint read only pointers 0 and 1. TouchListener declares the callbacks for raw touches, focus
 * start, scale, translation and gesture end.
 */
package edit;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/** Pinch and pan state of a ZoomableView. */
public class TouchHelper {
    public TouchListener listener;
    public boolean scaleTransEnabled = true;
    public final PointF downPoint = new PointF();
    public boolean hasMoved;
    public final float touchSlop;
    public float currentSpan;
    public float lastSpan;
    public final PointF currentMid = new PointF();
    public final PointF lastMid = new PointF();
    public final PointF focusPoint = new PointF();

    public TouchHelper(Context context) {
        // Scaled slop, already in pixels for this device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Distance between the first two pointers. */
    public static float spacing(MotionEvent event) {
        // The event must carry at least two pointers, since index 1 is read.
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** Midpoint of the first two pointers. */
    public static void midpoint(MotionEvent event, PointF point) {
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    public interface TouchListener {
        void onTouchAction(float x, float y, int action);

        void onFocusStart(float focusX, float focusY);

        void onGestureEnd();

        void scaleBy(float scaleFactor);

        void translateBy(float dx, float dy);
    }
}
