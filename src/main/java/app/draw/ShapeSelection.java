/*
 * Static slots for the selected shape and the point where its touch began.
 */
package app.draw;

import android.graphics.PointF;

import shape.EditableItem;

public final class ShapeSelection {
    public static EditableItem selectedShape = null;

    public static final PointF downPoint = new PointF();

}
