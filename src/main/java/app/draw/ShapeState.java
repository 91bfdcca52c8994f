package app.draw;

import android.graphics.PointF;

import shape.EditableItem;
import app.analytics.DisplayUtils;

public final class ShapeState {
    public static EditableItem currentShape = null;

    public static final PointF tmpPoint = new PointF();

    /**
     * Computed once at class load from dpToPx(2), then never updated.
     */
    public static final float density = DisplayUtils.dpToPx(2);
}
