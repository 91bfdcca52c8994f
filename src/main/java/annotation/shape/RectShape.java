package annotation.shape;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.image.GeometryUtils;

/**
 * Represents a rectangular shape.
 * Extends `BaseShape` and implements rectangle-specific behavior,
 * including bounds, handle calculations, and path construction.
 *
 * @param type        Type of the shape.
 * @param path        The initial path of the shape.
 * @param color       The color of the shape.
 * @param strokeWidth The stroke width of the shape.
 * @param stroke      Whether the shape is stroked.
 */
public final class RectShape extends BaseShape {

    public RectShape(
            int type,
            Path path,
            Integer color,
            Float strokeWidth,
            Boolean stroke
    ) {
        super(type, path, color, strokeWidth, stroke, false);
    }

    @Override
    public final void moveEndPoint(float x, float y, float scale, float snapDistance) {
        // The drag point is rotated back into unrotated shape space, because endX/endY are stored
        // unrotated. The center is kept so the pivot does not move.
        PointF point = rotatePoint(x, y, -this.rotation);
        endX = point.x;
        endY = point.y;
        updateShape(false);
    }

    @Override
    public final boolean contains(float x, float y) {
        // The touch is unrotated so it can be compared with the axis-aligned bounds.
        PointF point = rotatePoint(x, y, -this.rotation);
        return GeometryUtils.rectsIntersect(bounds, StickerResources.rectAround(point.x, point.y, startHandle.width() / 2));
    }

    @Override
    public final boolean hasCornerHandle() {
        return true;
    }

    @Override
    public final void buildPath(RectF rect, Path path) {
        // Uses the field bounds rather than rect; from updateShape they are the same object.
        path.addRect(bounds, Path.Direction.CW);
    }
}
