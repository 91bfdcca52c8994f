/*
 * Lists the operations the editor calls on a placed item: drawing, moving the body, end point and
 * third point, rotating, laying out handles, and hit tests for the delete, scale, rotate and extra
 * handles or the item's own area.
 */
package annotation.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Editable item with handle hit tests; forEachOfType skips any controller whose isDeleted returns
 * true.
 */
public interface StickerController {
    void draw(Canvas canvas, Paint paint, float value);

    PointF getCenter();

    void moveBy(float x, float y);

    void moveThirdPoint(float x, float y);

    void onDeselect();

    void markDeleted();

    void moveEndPoint(float x, float y, float scale, float snapDistance);

    void layoutHandles(float value);

    boolean isDeleteHit(float x, float y);

    boolean isScaleHit(float x, float y);

    boolean isRotateHit(float x, float y);

    boolean isExtraHit(float x, float y);

    boolean isDeleted();

    void rotateBy(float value);

    boolean contains(float x, float y);
}
