/*
 * Holds the geometry shared by the arrow shapes: a start, an end and a third point that bends the
 * shaft into a quadratic curve passing through it. The third point is kept both in absolute terms
 * and relative to the start-end line (lengthRatio, angleOffset). moveThirdPoint records that
 * relation, and moveEndPoint rebuilds the third point from it when the end is dragged. buildPath
 * derives controlPoint and the shape box from the three points. contains tests distance to the
 * line while angleOffset is zero and uses the shape box otherwise.
 */
package annotation.shape;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import app.image.GeometryUtils;
import geometry.LineMath;

public class ArrowBase extends BaseShape {
    /**
     * Control point of the quadratic curve, recomputed by buildPath on every rebuild.
     */
    public final PointF controlPoint;
    /**
     * Distance from start to third point divided by distance from start to end; 0.5 together with
     * angleOffset 0 puts the third point at the midpoint.
     */
    public float lengthRatio;
    /**
     * Axis-aligned box spanning the start, third and end points, used by contains for bent arrows.
     */
    public final RectF shape;
    /**
     * Angle from start to third point minus angle from start to end, as GeometryUtils.angleBetween
     * returns them; exactly zero makes contains treat the arrow as straight.
     */
    public float angleOffset;

    public ArrowBase(int style, Path path, Integer color, Float strokeWidth, Boolean stroked, Boolean hidden, boolean flag) {
        super(style, path, color, strokeWidth, stroked, hidden);
        this.controlPoint = new PointF();
        this.shape = new RectF();
        angleOffset = 0.0f;
        lengthRatio = 0.5f;
    }

    @Override // annotation.shape.BaseShape
    public final void moveThirdPoint(float x, float y) {
        this.thirdX = x;
        this.thirdY = y;
        // Example: start (0,0), end (100,0), third point (50,20) gives lengthRatio of about 0.54,
        // that is 53.85 / 100.
        lengthRatio = GeometryUtils.distanceBetween(this.startX, this.startY, x, y) / GeometryUtils.distanceBetween(this.startX, this.startY, this.endX, this.endY);
        angleOffset = GeometryUtils.angleBetween(this.startX, this.startY, this.thirdX, this.thirdY) - GeometryUtils.angleBetween(this.startX, this.startY, this.endX, this.endY);
        updateShape(true);
    }

    @Override // annotation.shape.BaseShape
    public final boolean contains(float x, float y) {
        RectF rectF = this.startHandle;
        if (angleOffset == 0.0f) {
            float x1 = this.startX;
            float y1 = this.startY;
            float x2 = this.endX;
            float y2 = this.endY;
            float width = rectF.width() / 2;
            boolean nearStart = ((y1 - y) * (y1 - y)) + ((x1 - x) * (x1 - x)) <= width * width;
            boolean nearEnd = ((y2 - y) * (y2 - y)) + ((x2 - x) * (x2 - x)) <= width * width;
            // Near both ends at once (a short arrow) is a hit too.
            if (nearStart && nearEnd) {
                return true;
            }
            if (!nearStart || !nearEnd) {
                if (nearStart || nearEnd) {
                    return true;
                }
                // Distance from the point to the line, then whether it lies between both ends
                float dy = y1 - y2;
                float dx = x2 - x1;
                float lineValue = (dx * y) + (dy * x) + ((x1 * y2) - (x2 * y1));
                // Keeps points whose distance to the infinite line is at most width. Example: ends
                // (0,0) and (100,0), width 10, point (50,5): lineValue is 500, and 500 squared
                // (250000) is below 10000 * 100, so the point passes.
                if (!(lineValue * lineValue > ((dx * dx) + (dy * dy)) * width * width)) {
                    if (LineMath.sideOf(y2, y1, y - y1, (x - x1) * dx) > 0.0f && LineMath.sideOf(y, y2, dy, (x1 - x2) * (x - x2)) > 0.0f) {
                        return true;
                    }
                }
            }
            return false;
        }
        // A bent arrow is hit-tested only against the box of its three points, not against the
        // curve itself.
        return GeometryUtils.rectsIntersect(this.shape, StickerResources.rectAround(x, y, rectF.width() / 2));
    }

    @Override // annotation.shape.BaseShape
    public final void moveEndPoint(float x, float y, float size, float snapDistance) {
        this.endX = x;
        this.endY = y;
        // Snaps the shaft vertical or horizontal when the drag lies within snapDistance of the
        // start on that axis; e.g. start (100,100), drag to (103,250), snap 5 gives end (100,250).
        if (Math.abs(this.endX - this.startX) < snapDistance) {
            this.endX = this.startX;
        }
        if (Math.abs(this.endY - this.startY) < snapDistance) {
            this.endY = this.startY;
        }
        // The length comes from the raw drag point, not from the snapped end.
        float length = GeometryUtils.distanceBetween(this.startX, this.startY, x, y);
        Float[] point = GeometryUtils.pointAlongLine(this.startX, this.startY, this.endX, this.endY, length * lengthRatio);
        // The third point is placed lengthRatio along the new shaft, then turned about the start
        // by angleOffset, so the bend keeps its shape as the arrow is stretched or turned.
        PointF rotated = GeometryUtils.rotatePoint(point[0].floatValue(), point[1].floatValue(), angleOffset, this.startX, this.startY);
        this.thirdX = rotated.x;
        this.thirdY = rotated.y;
        updateShape(true);
    }

    @Override // annotation.shape.BaseShape
    public boolean hasThirdPoint() {
        // False for ArrowShape, whose head ignores the third point.
        return !(this instanceof ArrowShape);
    }

    @Override // annotation.shape.BaseShape
    public final void setEnd(float x, float y) {
        // A new end puts the third point at the midpoint before delegating; lengthRatio and
        // angleOffset keep their current values.
        this.thirdX = (this.startX + x) / 2.0f;
        this.thirdY = (this.startY + y) / 2.0f;
        super.setEnd(x, y);
    }

    @Override // annotation.shape.BaseShape
    public final void setThird(float x, float y) {
        moveThirdPoint(x, y);
    }

    @Override // annotation.shape.BaseShape
    public void buildPath(RectF rect, Path path) {
        float startToThird = GeometryUtils.distanceBetween(this.startX, this.startY, this.thirdX, this.thirdY);
        // The third point's share of the total path length estimates the curve parameter t at
        // which the curve passes through it.
        float ratio = startToThird / (GeometryUtils.distanceBetween(this.thirdX, this.thirdY, this.endX, this.endY) + startToThird);
        // Control point of the quadratic curve that passes through the third point
        this.controlPoint.x = (this.thirdX - (this.startX * ((1.0f - ratio) * (1.0f - ratio)))) - (this.endX * (ratio * ratio));
        this.controlPoint.x /= ratio * 2.0f * (1.0f - ratio);
        this.controlPoint.y = (this.thirdY - (this.startY * ((1.0f - ratio) * (1.0f - ratio)))) - (this.endY * (ratio * ratio));
        this.controlPoint.y /= ratio * 2.0f * (1.0f - ratio);
        this.shape.left = Math.min(Math.min(this.startX, this.thirdX), this.endX);
        this.shape.top = Math.min(Math.min(this.startY, this.thirdY), this.endY);
        this.shape.right = Math.max(Math.max(this.startX, this.thirdX), this.endX);
        this.shape.bottom = Math.max(Math.max(this.startY, this.thirdY), this.endY);
        path.moveTo(this.startX, this.startY);
        path.quadTo(this.controlPoint.x, this.controlPoint.y, this.endX, this.endY);
    }
}
