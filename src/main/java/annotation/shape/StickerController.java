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

    boolean isDeleteHit(float x, float y);

    boolean isScaleHit(float x, float y);

    boolean isRotateHit(float x, float y);

    boolean isExtraHit(float x, float y);

    boolean isSelected();

    void setRotation(float value);

    boolean contains(float x, float y);
}
