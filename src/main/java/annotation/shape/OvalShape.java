/*
 * Draws an ellipse filling the box spanned by start and end. Its hit test and end dragging first
 * undo the shape's rotation, so the stored points stay in the unrotated frame.
 */
package annotation.shape;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import app.image.GeometryUtils;

public final class OvalShape extends BaseShape {
    public OvalShape(int style, Path path, Integer color, Float strokeWidth, Boolean stroked) {
        super(style, path, color, strokeWidth, stroked, false);
    }

    @Override // annotation.shape.BaseShape
    public final boolean contains(float x, float y) {
        PointF rotated = rotatePoint(x, y, -this.rotation);
        return GeometryUtils.rectsIntersect(this.bounds, StickerResources.rectAround(rotated.x, rotated.y, this.startHandle.width() / 2));
    }

    @Override // annotation.shape.BaseShape
    public final void moveEndPoint(float x, float y, float size, float snapDistance) {
        // size and snapDistance are not used here; false is passed as the recenter flag.
        PointF rotated = rotatePoint(x, y, -this.rotation);
        this.endX = rotated.x;
        this.endY = rotated.y;
        updateShape(false);
    }

    @Override // annotation.shape.BaseShape
    public final void buildPath(RectF rect, Path path) {
        // min and max order the box corners, so dragging the end above or left of the start still
        // gives a valid oval.
        path.addOval(Math.min(this.startX, this.endX), Math.min(this.startY, this.endY), Math.max(this.startX, this.endX), Math.max(this.startY, this.endY), Path.Direction.CW);
    }
}
