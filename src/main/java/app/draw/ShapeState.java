package app.draw;

import android.graphics.PointF;

import shape.EditableItem;
import app.analytics.DisplayUtils;

public final class ShapeState {
    public static EditableItem currentShape = null;

    public static final PointF pickerPoint = new PointF();

    /**
     * Half the side of the colour picker's square around the touch point, in px.
     * Computed once at class load from dpToPx(2), then never updated.
     */
    public static final float pickerRadius = DisplayUtils.dpToPx(2);
}
