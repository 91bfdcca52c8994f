/*
 * Turns touch events into a freehand path shape. DOWN creates an EditableItem whose new Path
 * starts at the point and pushes it to the history. MOVE extends the path with lineTo and redraws.
 * UP clears the current shape and CANCEL removes it from the history. The shape lives in the
 * static currentShape, so one stroke is in progress at a time across all views.
 */
package app.draw;

import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;

import shape.EditableItem;
import annotation.shape.StickerHistory;
import com.github.weltebex.picmarker.ui.view.PicMarkerView;

public final class PathTool {
    public static EditableItem currentShape = null;

    public static final PointF downPoint = new PointF();

    public static void handleTouch(int tool, PicMarkerView view, StickerHistory history, int action, float x, float y, Integer color, Float width) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set(x, y);
                currentShape = new EditableItem(tool, new Path(), color, width, true);
                currentShape.path.moveTo(x, y);
                if (history != null) {
                    history.push(currentShape);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentShape != null) {
                    // finished stays true while points arrive and is set back to false on UP.
                    currentShape.finished = true;
                }
                if (currentShape != null && currentShape.path != null) {
                    currentShape.path.lineTo(x, y);
                }
                if (view != null) {
                    view.invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (history != null) {
                    // Removes the shape pushed on DOWN. With no earlier DOWN, currentShape is null
                    // and remove receives null.
                    history.remove(currentShape);
                }
                currentShape = null;
                break;
            case MotionEvent.ACTION_UP:
                if (currentShape != null) {
                    currentShape.finished = false;
                }

                // The shape stays in the history. Clearing it turns later MOVE events into no-ops
                // until the next DOWN.
                currentShape = null;

                if (view != null) {
                    view.invalidate();
                }

                break;
        }

    }

}
