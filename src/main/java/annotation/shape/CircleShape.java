/*
 * Draws a circle centred on the start point, with its radius set by the end point, plus a spoke to
 * a third point; the area of a supplied bitmap around that point is shown enlarged inside the
 * circle. updateShape derives the square bounds from start and end, then calls buildPath, which
 * fills path, innerPath and bitmapRect. drawStyledPath strokes the outline and then composites the
 * bitmap region into the inner disc. setStart carries the third point along with the start, and
 * moveBy does so when the point lies inside the circle.
 */
package annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import app.analytics.DisplayUtils;
import app.image.GeometryUtils;

public final class CircleShape extends BaseShape {
    /**
     * Disc inside the stroke, drawn into the layer the bitmap is composited against.
     */
    public Path innerPath;
    /**
     * Paint for the bitmap pass; its settings decide how the bitmap combines with the inner disc.
     */
    public Paint fillPaint;
    /**
     * Source rectangle in the bitmap, a square with side equal to the radius, centred on the third
     * point; buildPath writes into it in place.
     */
    public Rect bitmapRect;

    public CircleShape(int style, Path path, Integer color, Float strokeWidth, Boolean stroked, Boolean hidden) {
        super(style, path, color, strokeWidth, stroked, hidden);
    }

    @Override // annotation.shape.BaseShape
    public final boolean isExtraHit(float x, float y) {
        // Hit on the third point's handle, using a box of half the start handle's width around the
        // touch.
        return GeometryUtils.rectsIntersect(this.middleHandle, StickerResources.rectAround(x, y, this.startHandle.width() / 2));
    }

    @Override // annotation.shape.BaseShape
    public final void moveBy(float dx, float dy) {
        this.startX += dx;
        this.startY += dy;
        this.endX += dx;
        this.endY += dy;
        // At this point bounds still hold the circle from before the move. A third point inside it
        // jumps to the new centre instead of moving by dx, dy; one outside stays where it was.
        if (this.bounds.contains(this.thirdX, this.thirdY)) {
            this.thirdX = this.startX;
            this.thirdY = this.startY;
        }
        updateShape(true);
    }

    @Override // annotation.shape.BaseShape
    public final boolean contains(float x, float y) {
        // The touch is turned back by the rotation, then tested against the square bounds, so
        // touches near the corners just outside the circle also count as hits.
        PointF rotated = rotatePoint(x, y, -this.rotation);
        return GeometryUtils.rectsIntersect(this.bounds, StickerResources.rectAround(rotated.x, rotated.y, this.startHandle.width() / 2));
    }

    @Override // annotation.shape.BaseShape
    public final void layoutHandles(float scale) {
        float radius = GeometryUtils.distanceBetween(this.startX, this.startY, this.endX, this.endY);
        // Dividing by scale keeps handles the same size on screen at any zoom; e.g. handleRadius
        // 24 at scale 2 gives 12.
        float halfSize = StickerResources.handleRadius / scale;
        PointF corner = rotatePoint(this.bounds.left, this.bounds.top, this.rotation);
        this.startHandle.left = corner.x - halfSize;
        this.startHandle.top = corner.y - halfSize;
        this.startHandle.right = corner.x + halfSize;
        this.startHandle.bottom = corner.y + halfSize;
        // The end handle sits on the rim: a point one radius to the right of the centre, turned 45
        // degrees by rotatePoint.
        PointF edge = rotatePoint(this.startX + radius, this.startY, 45.0f);
        this.endHandle.left = edge.x - halfSize;
        this.endHandle.top = edge.y - halfSize;
        this.endHandle.right = edge.x + halfSize;
        this.endHandle.bottom = edge.y + halfSize;
        if (((Object) this) instanceof OvalShape) {
            PointF otherCorner = rotatePoint(this.bounds.top, this.bounds.right, this.rotation);
            this.cornerHandle.left = otherCorner.x - halfSize;
            this.cornerHandle.top = otherCorner.y - halfSize;
            this.cornerHandle.right = otherCorner.x + halfSize;
            this.cornerHandle.bottom = otherCorner.y + halfSize;
        }
        // The third point's handle is not rotated with the shape.
        this.middleHandle.left = this.thirdX - halfSize;
        this.middleHandle.top = this.thirdY - halfSize;
        this.middleHandle.right = this.thirdX + halfSize;
        this.middleHandle.bottom = this.thirdY + halfSize;
    }

    @Override // annotation.shape.BaseShape
    public final void draw(Canvas canvas, Paint paint, float scale) {
        if (Boolean.TRUE.equals(this.hidden)) {
            return;
        }
        super.draw(canvas, paint, scale);
        canvas.drawBitmap(StickerResources.extraIcon, StickerResources.iconBounds, this.middleHandle, paint);
    }

    @Override // annotation.shape.BaseShape
    public final void drawStyledPath(Canvas canvas, Bitmap bitmap, Paint paint) {
        // Without a bitmap nothing is drawn, not even the outline.
        if (bitmap == null) {
            return;
        }
        if (this.style == 4001) {
            Integer color = this.color;
            int intValue = color != null ? color.intValue() : Color.BLACK;
            // Black outline for light colors, white for dark ones
            paint.setColor(1.0d - ((((double) Color.red(intValue)) * 0.299d) + (((double) Color.green(intValue)) * 0.587d) + (((double) Color.blue(intValue)) * 0.114d)) / 255.0d < 0.5d ? Color.BLACK : Color.WHITE);
            // The outline is 1.2 times the stroke width (24 for the default 20) and is drawn
            // first, so the normal pass over it leaves a rim of 10% of the width on each side.
            paint.setStrokeWidth((this.strokeWidth != null ? this.strokeWidth.floatValue() : 20.0f) * 1.2f);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(this.path, paint);
            paint.setStyle(!Boolean.TRUE.equals(this.stroke) ? Paint.Style.FILL : Paint.Style.STROKE);
            Integer fillColor = this.color;
            paint.setColor(fillColor != null ? fillColor.intValue() : Color.BLACK);
            paint.setStrokeWidth(this.strokeWidth != null ? this.strokeWidth.floatValue() : 20.0f);
            canvas.drawPath(this.path, paint);
        } else if (this.style == 4002) {
            paint.setShadowLayer(0.1f, 2.0f, 2.0f, Color.BLACK);
            canvas.drawPath(this.path, paint);
            // Clears the shadow so later draws with the shared paint do not inherit it.
            paint.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK);
        } else {
            // Other styles draw with the paint exactly as the caller set it.
            canvas.drawPath(this.path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        // The offscreen layer, bounded by the circle's box, makes fillPaint composite the bitmap
        // against the disc drawn into the layer rather than against the canvas beneath.
        int saveLayer = canvas.saveLayer(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, null);
        paint.setStrokeWidth(0.0f);
        canvas.drawPath(this.innerPath, paint);
        // The source square's side equals the radius and the destination's side is twice the
        // radius, so the area around the third point is shown at double size.
        canvas.drawBitmap(bitmap, this.bitmapRect, this.bounds, this.fillPaint);
        canvas.restoreToCount(saveLayer);
        // Leaves the paint in stroke style for the caller.
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override // annotation.shape.BaseShape
    public final void buildPath(RectF rect, Path path) {
        float radius = GeometryUtils.distanceBetween(this.startX, this.startY, this.endX, this.endY);
        path.addCircle(this.startX, this.startY, radius, Path.Direction.CW);
        this.innerPath = DisplayUtils.resetPath(this.innerPath);
        Path inner = this.innerPath;
        float centerX = this.startX;
        float centerY = this.startY;
        // Example: radius 100 and stroke 20 give an inner radius of 90, the inner edge of the
        // stroke; a null stroke width keeps the full radius.
        float innerRadius = radius - ((this.strokeWidth != null ? this.strokeWidth.floatValue() : 0.0f) / 2.0f);
        inner.addCircle(centerX, centerY, innerRadius, Path.Direction.CW);
        path.moveTo(this.startX, this.startY);
        // Spoke from the centre to the third point, stroked as part of the outline.
        path.lineTo(this.thirdX, this.thirdY);
        float halfRadius = radius / 2.0f;
        // The int casts truncate toward zero, so the source square can be up to a pixel off.
        this.bitmapRect.left = (int) (this.thirdX - halfRadius);
        this.bitmapRect.right = (int) (this.thirdX + halfRadius);
        this.bitmapRect.top = (int) (this.thirdY - halfRadius);
        this.bitmapRect.bottom = (int) (this.thirdY + halfRadius);
    }

    @Override // annotation.shape.BaseShape
    public final void setStart(float x, float y) {
        // The third point follows a new start, so it begins at the centre.
        this.thirdX = x;
        this.thirdY = y;
        super.setStart(x, y);
    }

    @Override // annotation.shape.BaseShape
    public final void updateShape(boolean recenter) {
        // -1 marks a start or end not yet set; nothing is built until neither x coordinate is -1.
        if (this.startX != -1.0f && this.endX != -1.0f) {
            float radius = GeometryUtils.distanceBetween(this.startX, this.startY, this.endX, this.endY);
            this.path = DisplayUtils.resetPath(this.path);
            this.bounds.left = this.startX - radius;
            this.bounds.top = this.startY - radius;
            this.bounds.right = this.startX + radius;
            this.bounds.bottom = this.startY + radius;
            // With recenter, center moves to the centre of bounds, which is the start point.
            if (recenter) {
                PointF pointF = this.center;
                pointF.x = this.bounds.centerX();
                pointF.y = this.bounds.centerY();
            }
            buildPath(this.bounds, this.path);
        }
    }
}
