package annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.analytics.DisplayUtils;
import app.image.GeometryUtils;
import shape.EditableItem;

/**
 * Base implementation for shapes (with paths).
 * Provides common functionality for drawing, manipulating, and updating shape properties.
 * Subclasses must implement `buildPath` to define how the path is constructed for a specific shape.
 */
public abstract class BaseShape extends EditableItem implements StickerController {

    /**
     * Deleted flag: markDeleted sets it and isDeleted reports it. Nothing here ever clears it,
     * since onDeselect does nothing.
     */
    public boolean deleted = false;
    /**
     * -1 marks a point as unset. updateShape returns early while startX or endX is -1, so a real
     * coordinate of exactly -1 also counts as unset.
     */
    public float startX = -1;
    public float startY = -1;
    public float endX = -1;
    public float endY = -1;
    public float thirdX = -1;
    public float thirdY = -1;
    /**
     * Picks the branch in drawStyledPath: 4001 and 4002 are handled specially, and any other value
     * draws the plain path.
     */
    public int style = 4000;
    public final PointF center = new PointF();

    public float scale = 1f;
    public float rotation;
    public final RectF bounds = new RectF();
    public String label;

    public final RectF startHandle = new RectF();
    public final RectF endHandle = new RectF();
    public final RectF cornerHandle = new RectF();
    public final RectF middleHandle = new RectF();

    /**
     * Shared scratch point returned by rotatePoint. Every call overwrites it, so read x and y
     * before the next call, as layoutHandles does.
     */
    public final PointF tmpPoint = new PointF();

    public BaseShape(
            int type,
            Path path,
            Integer color,
            Float strokeWidth,
            Boolean stroke,
            Boolean hidden
    ) {
        super(type, path, color, strokeWidth, stroke, hidden);
    }

    @Override
    public void moveEndPoint(float x, float y, float scale, float snapDistance) {
        // Only x/y are used, as the new end point; scale and snapDistance are ignored.
        endX = x;
        endY = y;
        updateShape(true);
    }

    @Override
    public final void rotateBy(float value) {
        // Rotation accumulates: value is a delta in degrees added to the current angle, not an
        // absolute angle.
        rotation += value;
        updateShape(true);
    }

    /**
     * Moves the shape by a specified offset.
     *
     * @param dx The change in the x-coordinate.
     * @param dy The change in the y-coordinate.
     */
    @Override
    public void moveBy(float dx, float dy) {
        this.startX += dx;
        this.startY += dy;
        this.endX += dx;
        this.endY += dy;
        if (hasThirdPoint()) {
            this.thirdX += dx;
            this.thirdY += dy;
        }
        updateShape(true);
    }

    @Override
    public void moveThirdPoint(float x, float y) {
        this.thirdX = x;
        this.thirdY = y;
        updateShape(true);
    }

    @Override
    public final boolean isRotateHit(float x, float y) {
        // Tests the corner handle, not the shape body; the touch slop is half the handle width
        // around the point. A shape without a corner handle has no rotate hit.
        return hasCornerHandle() && GeometryUtils.rectsIntersect(cornerHandle, StickerResources.rectAround(x, y, startHandle.width() / 2));
    }

    @Override
    public final boolean isDeleteHit(float x, float y) {
        // Tests the start handle, which draw shows with the delete icon.
        return GeometryUtils.rectsIntersect(startHandle, StickerResources.rectAround(x, y, startHandle.width() / 2));
    }

    @Override
    public final boolean isDeleted() {
        return deleted;
    }

    @Override
    public final boolean isScaleHit(float x, float y) {
        // Tests the end handle, which draw shows with the scale icon.
        return GeometryUtils.rectsIntersect(endHandle, StickerResources.rectAround(x, y, startHandle.width() / 2));
    }

    @Override
    public final void markDeleted() {
        deleted = true;
    }

    @Override
    public final void onDeselect() {
        // Nothing
    }

    @Override
    public final PointF getCenter() {
        return center;
    }

    @Override
    public boolean isExtraHit(float x, float y) {
        return hasThirdPoint() && GeometryUtils.rectsIntersect(middleHandle, StickerResources.rectAround(x, y, startHandle.width() / 2));
    }

    /**
     * Sets the "end" point of the shape and updates its appearance.
     *
     * @param x The new x-coordinate for the end point.
     * @param y The new y-coordinate for the end point.
     */
    public void setEnd(float x, float y) {
        endX = x;
        endY = y;
        updateShape(true);
    }

    public void setThird(float x, float y) {
        thirdX = x;
        thirdY = y;
        updateShape(true);
    }

    @Override
    public void layoutHandles(float value) {
        scale = value;
        // Handle half-size shrinks as scale grows, so handles keep one on-screen size: a padding
        // of 30 at scale 2 gives a radius of 15. The value must be non-zero.
        float radius = StickerResources.handleRadius / value;
        // The stored points stay unrotated; rotation is applied only to the handle positions.
        PointF start = rotatePoint(startX, startY, rotation);
        startHandle.set(start.x - radius, start.y - radius, start.x + radius, start.y + radius);
        PointF end = rotatePoint(endX, endY, rotation);
        endHandle.set(end.x - radius, end.y - radius, end.x + radius, end.y + radius);
        // When there is no corner handle, cornerHandle keeps its last value (initially empty), and
        // isRotateHit ignores it.
        if (hasCornerHandle()) {
            // Corner handle sits at endX with startY, the other corner of the unrotated box.
            PointF halfHandle = rotatePoint(endX, startY, rotation);
            cornerHandle.set(halfHandle.x - radius, halfHandle.y - radius, halfHandle.x + radius, halfHandle.y + radius);
        }
        if (hasThirdPoint()) {
            PointF point = rotatePoint(thirdX, thirdY, rotation);
            middleHandle.set(point.x - radius, point.y - radius, point.x + radius, point.y + radius);
        }
    }

    /**
     * Draws the handles of the shape on the canvas, unless the shape is hidden.
     *
     * @param canvas The canvas for drawing.
     * @param paint  The paint used for styling.
     * @param zoom   The zoom level for drawing.
     */
    @Override
    public void draw(Canvas canvas, Paint paint, float zoom) {
        // A null hidden counts as visible.
        if (Boolean.TRUE.equals(hidden)) return;
        canvas.drawBitmap(StickerResources.deleteIcon, StickerResources.iconBounds, startHandle, paint);
        if (hasCornerHandle()) {
            canvas.drawBitmap(StickerResources.rotateIcon, StickerResources.iconBounds, cornerHandle, paint);
        }
        if (hasThirdPoint()) {
            canvas.drawBitmap(StickerResources.extraIcon, StickerResources.iconBounds, middleHandle, paint);
        }
        canvas.drawBitmap(StickerResources.scaleIcon, StickerResources.iconBounds, endHandle, paint);
    }

    public void drawStyledPath(Canvas canvas, Bitmap bitmap, Paint paint) {
        switch (style) {
            // Draws a contrasting outline at 1.2x the width first, then falls through to draw the
            // path again in the real colour on top. A width of 20 gives a 24 outline.
            case 4001:
                // Double line style
                Integer colorInt = color != null ? color : Color.BLACK;
                // calculateDarkness returns 1 minus brightness, so a light colour scores below
                // 0.5 and gets a black outline; a dark one gets white.
                paint.setColor(calculateDarkness(colorInt) < 0.5 ? Color.BLACK : Color.WHITE);
                paint.setStrokeWidth((strokeWidth != null ? strokeWidth : 20f) * 1.2f);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path, paint);
                paint.setStyle(Boolean.TRUE.equals(stroke) ? Paint.Style.STROKE : Paint.Style.FILL);
                // A null colour means black here but transparent in the other two styles.
                paint.setColor(color != null ? color : Color.BLACK);
                paint.setStrokeWidth(strokeWidth != null ? strokeWidth : 20f);
                break;
            case 4002:
                // Shadow style
                paint.setShadowLayer(0.1f, 2f, 2f, Color.BLACK);
                paint.setStrokeWidth(strokeWidth != null ? strokeWidth : 20f);
                paint.setColor(color != null ? color : Color.TRANSPARENT);
                paint.setStyle(Boolean.TRUE.equals(stroke) ? Paint.Style.STROKE : Paint.Style.FILL);
                canvas.drawPath(path, paint);
                paint.setShadowLayer(0f, 0f, 0f, Color.BLACK);
                return;
            default:
                // Normal style
                paint.setStrokeWidth(strokeWidth != null ? strokeWidth : 20f);
                paint.setColor(color != null ? color : Color.TRANSPARENT);
                paint.setStyle(Boolean.TRUE.equals(stroke) ? Paint.Style.STROKE : Paint.Style.FILL);
                break;
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Rotates a point around the center of the shape by the specified angle.
     *
     * @param x     The x-coordinate of the point.
     * @param y     The y-coordinate of the point.
     * @param angle The angle of rotation in degrees.
     * @return The shared temporary point holding the rotated coordinates.
     */
    public final PointF rotatePoint(float x, float y, float angle) {
        // Zero angle skips the trig so unrotated points stay exact.
        if (angle == 0f) {
            tmpPoint.x = x;
            tmpPoint.y = y;
        } else {
            float deltaX = x - center.x;
            float deltaY = y - center.y;
            // Degrees to radians, then rotation about center: at 90 degrees, a point 10 right of
            // center maps to 10 below it in y-down screen coordinates.
            double rad = (angle * Math.PI) / 180;
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            tmpPoint.x = center.x + ((deltaX * cos) - (deltaY * sin));
            tmpPoint.y = center.y + ((deltaX * sin) + (deltaY * cos));
        }
        return tmpPoint;
    }

    /**
     * Builds the path for the shape. Must be implemented by subclasses.
     *
     * @param rect The bounds of the shape.
     * @param path The path to build upon.
     */
    public abstract void buildPath(RectF rect, Path path);

    public boolean hasCornerHandle() {
        // Only OvalShape gets a corner handle by default; RectShape overrides this to return true.
        return this instanceof OvalShape;
    }

    public boolean hasThirdPoint() {
        return false;
    }

    public void setStart(float x, float y) {
        startX = x;
        startY = y;
        updateShape(true);
    }

    /**
     * Updates the internal shape state, including the path and bounds.
     * Does nothing until both the start and end points are set.
     * Calls `buildPath` after resetting and updating the path.
     *
     * @param updateCenter Whether to update the center of the shape.
     */
    public void updateShape(boolean updateCenter) {
        // Only the X values are checked, since setStart and setEnd assign X and Y together.
        if (startX == -1 || endX == -1) {
            return;
        }
        // resetPath's result is stored back, so path may become a different object.
        path = DisplayUtils.resetPath(path);
        bounds.left = Math.min(startX, endX);
        bounds.top = Math.min(startY, endY);
        bounds.right = Math.max(startX, endX);
        bounds.bottom = Math.max(startY, endY);
        // When false, the center and thus the rotation pivot stay put; RectShape.moveEndPoint relies
        // on this while resizing a rotated shape.
        if (updateCenter) {
            center.x = (startX + endX) / 2;
            center.y = (startY + endY) / 2;
        }
        // Must run after center is updated because the handles are rotated around it.
        layoutHandles(scale);
        // bounds is normalised (left <= right, top <= bottom) whatever the drag direction.
        buildPath(bounds, path);
    }

    static double calculateDarkness(int color) {
        double r = Color.red(color) * 0.299;
        double g = Color.green(color) * 0.587;
        double b = Color.blue(color) * 0.114;
        // Standard luma weights, inverted: white gives 0, black gives 1, and pure red gives 1 -
        // 0.299 = 0.701.
        return 1 - ((r + g + b) / 255);
    }
}
