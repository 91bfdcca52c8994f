package annotation.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Editable item with handle hit tests; forEachOfType skips any controller whose isSelected returns
 * true.
 */
public interface StickerController {
    void draw(Canvas canvas, Paint paint, float value);

    PointF getCenter();

    void moveBy(float x, float y);

    void moveTo2(float x, float y);

    void onDeselect();

    void onSelect();

    void setBounds(float left, float top, float right, float bottom);

    void setScale(float value);

    boolean containsPoint(float x, float y);

    boolean hitTest(float x, float y);

    boolean isInside(float x, float y);

    boolean isOnEdge(float x, float y);

    boolean isSelected();

    void setRotation(float value);

    boolean isNearHandle(float x, float y);
}
