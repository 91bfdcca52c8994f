/*
 * Drives a two-point shape through a touch gesture. DOWN builds the shape with shapeFactory, sets
 * its start and pushes it to the history. MOVE sets its end and redraws. UP passes the stroke to
 * handler and clears it, while CANCEL removes it from the history. The state is static, so one
 * stroke is in progress at a time across all views.
 */
package app.draw;

import android.graphics.PointF;
import android.view.MotionEvent;

import annotation.shape.BaseShape;
import annotation.shape.StickerHistory;
import com.github.weltebex.picmarker.ui.view.PicMarkerView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TouchDispatcher {
    public static BaseShape currentStroke = null;

    public static final PointF downPoint = new PointF();

    public static void dispatchTouch(PicMarkerView view, StickerHistory history, int action, float x, float y, Function0 shapeFactory, Function1 handler) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set(x, y);
                // The value from shapeFactory.invoke() must be a BaseShape, or this cast throws
                // ClassCastException.
                BaseShape stroke = (BaseShape) shapeFactory.invoke();
                // shapeFactory must not return null, as setStart is called on the result with no
                // check.
                stroke.setStart(x, y);
                if (history != null) {
                    history.push(stroke);
                }
                // Saved so that the MOVE, UP and CANCEL cases act on this stroke.
                currentStroke = stroke;
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke != null) {
                    // finished stays true while the end point moves and is set back to false on
                    // UP.
                    currentStroke.finished = true;
                }
                if (currentStroke != null) {
                    currentStroke.setEnd(x, y);
                }
                if (view != null) {
                    view.invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (history != null) {
                    history.remove(currentStroke);
                }
                currentStroke = null;
                break;
            case MotionEvent.ACTION_UP:
                if (currentStroke != null) {
                    currentStroke.finished = false;
                }
                if (handler != null) {
                    // handler receives the stroke before it is cleared; an UP with no prior DOWN
                    // passes null.
                    handler.invoke(currentStroke);
                }

                currentStroke = null;

                if (view != null) {
                    view.invalidate();
                }

                break;
        }

    }
}
