package annotation.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.analytics.DisplayUtils;
import app.image.GeometryUtils;

/**
 * Represents a text shape on the canvas, supporting rotation, scaling, and styling.
 * Implements the `StickerItem` and `StickerController` interfaces for interaction.
 */
public class TextShape implements StickerItem, StickerController {

    /**
     * Deleted flag: markDeleted sets it, and nothing here clears it.
     */
    public boolean deleted;
    public final PointF center;
    public float zoom;
    public float rotationAngle;
    /**
     * Top-left of the text before rotation; right and bottom are derived from it in updateBounds.
     */
    public float offsetX;
    public float offsetY;
    public float textWidth;
    public float textHeight;
    public float right;
    public float bottom;
    public final RectF bounds;
    public final RectF startHandle;
    public final RectF endHandle;
    public final RectF cornerHandle;
    public int alignment;
    /**
     * layoutHandles appends to this path, so it must be reset first, as updateBounds does, or segments
     * pile up.
     */
    public Path outline;
    public int backgroundColor;
    public final RectF background;
    public String text;
    public int textColor;
    public TextPaint textPaint;
    public int style;
    public int mode;
    public float scaleFactor;
    public final int padding;
    public StaticLayout layout;

    public TextShape() {
        this(false);
    }

    public TextShape(boolean deleted) {
        this.deleted = deleted;
        center = new PointF();
        bounds = new RectF();
        startHandle = new RectF();
        endHandle = new RectF();
        cornerHandle = new RectF();
        outline = new Path();
        backgroundColor = Color.parseColor("#BB3d2723");
        background = new RectF();
        text = "";
        textColor = Color.WHITE;
        style = 4000;
        mode = 6000;
        scaleFactor = 1f;
        zoom = 1f;
        // Pads the hit-test bounds by 1dp on each side.
        padding = DisplayUtils.dpToPx(1);
    }

    /**
     * Rotates the text shape by the given angle.
     *
     * @param angle The angle in degrees to add to the rotation.
     */
    @Override
    public final void rotateBy(float angle) {
        // Accumulates: angle is added to the current rotation.
        rotationAngle += angle;
        updateBounds();
    }

    /**
     * Checks if a specified point touches the start (delete) handle.
     *
     * @param x The x-coordinate of the point.
     * @param y The y-coordinate of the point.
     * @return True if the point touches the handle, false otherwise.
     */
    @Override
    public final boolean isDeleteHit(float x, float y) {
        return GeometryUtils.rectsIntersect(startHandle, StickerResources.rectAround(x, y, startHandle.width() / 2));
    }

    /**
     * Checks if a specific point is near a third-point handle (always false for text).
     */
    @Override
    public boolean isExtraHit(float x, float y) {
        return false;
    }

    /**
     * Moves the text shape by specified delta values.
     *
     * @param deltaX The horizontal movement.
     * @param deltaY The vertical movement.
     */
    @Override
    public final void moveBy(float deltaX, float deltaY) {
        offsetX += deltaX;
        offsetY += deltaY;
        updateBounds();
    }

    @Override
    public void moveThirdPoint(float x, float y) {
        // Not applicable for TextShape
    }

    @Override
    public final boolean contains(float x, float y) {
        // The touch is unrotated about center so it can be tested against the unrotated, padded
        // bounds.
        PointF point = GeometryUtils.rotatePoint(x, y, -rotationAngle, center.x, center.y);
        return GeometryUtils.rectsIntersect(bounds, StickerResources.rectAround(point.x, point.y, startHandle.width() / 2));
    }

    @Override
    public final boolean isRotateHit(float x, float y) {
        // Tests endHandle, which draw shows with the rotate icon.
        return GeometryUtils.rectsIntersect(endHandle, StickerResources.rectAround(x, y, startHandle.width() / 2));
    }

    /**
     * Returns the type of the shape (3002 for text).
     */
    @Override
    public final int getType() {
        return 3002;
    }

    /**
     * Indicates whether the shape is deleted.
     */
    @Override
    public final boolean isDeleted() {
        return deleted;
    }

    /**
     * Resizes the text shape by adjusting its scale factor.
     *
     * @param x             Ignored.
     * @param y             Ignored.
     * @param scale         Scaling factor.
     * @param snapDistance  Ignored.
     */
    @Override
    public final void moveEndPoint(float x, float y, float scale, float snapDistance) {
        // Multiplies rather than sets, so two calls with 1.5 give 2.25. Only the third argument is
        // used.
        scaleFactor *= scale;
        updateBounds();
    }

    /**
     * Sets the zoom level and rebuilds the outline and handles.
     *
     * @param zoomLevel The zoom level to apply.
     */
    @Override
    public final void layoutHandles(float zoomLevel) {
        zoom = zoomLevel;
        // zoomLevel must be non-zero; a higher zoom gives smaller handles in canvas units.
        float radius = StickerResources.handleRadius / zoomLevel;

        float startX = offsetX;
        float startY = offsetY;

        PointF tempPoint = GeometryUtils.rotatePoint(startX, startY, rotationAngle, center.x, center.y);

        // Corners go top-left, top-right, bottom-right, bottom-left, each rotated about center.
        // Handles sit on the first three.
        outline.moveTo(tempPoint.x, tempPoint.y);
        startHandle.set(tempPoint.x - radius, tempPoint.y - radius, tempPoint.x + radius, tempPoint.y + radius);
        tempPoint = GeometryUtils.rotatePoint(right, startY, rotationAngle, center.x, center.y);
        outline.lineTo(tempPoint.x, tempPoint.y);
        endHandle.set(tempPoint.x - radius, tempPoint.y - radius, tempPoint.x + radius, tempPoint.y + radius);
        tempPoint = GeometryUtils.rotatePoint(right, bottom, rotationAngle, center.x, center.y);
        outline.lineTo(tempPoint.x, tempPoint.y);
        cornerHandle.set(tempPoint.x - radius, tempPoint.y - radius, tempPoint.x + radius, tempPoint.y + radius);
        // Stays unrotated, to match the unrotated touch point in contains.
        bounds.set(startX - padding, startY - padding, right + padding, bottom + padding);
        tempPoint = GeometryUtils.rotatePoint(startX, bottom, rotationAngle, center.x, center.y);
        outline.lineTo(tempPoint.x, tempPoint.y);
        outline.close();
    }

    /**
     * Draws the outline and handles of the text shape on the canvas.
     *
     * @param canvas The canvas for rendering.
     * @param paint  The paint used for styling.
     * @param zoom   The zoom level for rendering.
     */
    @Override
    public final void draw(Canvas canvas, Paint paint, float zoom) {
        // Leaves the shared paint's stroke width at 4.
        paint.setStrokeWidth(4f);
        canvas.drawPath(outline, paint);
        canvas.drawBitmap(StickerResources.deleteIcon,
                StickerResources.iconBounds, startHandle, paint);
        canvas.drawBitmap(StickerResources.rotateIcon,
                StickerResources.iconBounds, endHandle, paint);
        canvas.drawBitmap(StickerResources.scaleIcon,
                StickerResources.iconBounds, cornerHandle, paint);
    }

    /**
     * Checks if a point touches the corner (scale) handle.
     *
     * @param x The x-coordinate of the point.
     * @param y The y-coordinate of the point.
     * @return True if the point touches the handle, false otherwise.
     */
    @Override
    public final boolean isScaleHit(float x, float y) {
        return GeometryUtils.rectsIntersect(cornerHandle, StickerResources.rectAround(x, y, startHandle.width() / 2));
    }

    /**
     * Marks the shape as deleted.
     */
    @Override
    public final void markDeleted() {
        deleted = true;
    }

    /**
     * Marks the shape as deselected (no action implemented).
     */
    @Override
    public final void onDeselect() {
        // Nothing to do here.
    }

    /**
     * Returns the center point of the text shape.
     */
    @Override
    public final PointF getCenter() {
        return center;
    }

    /**
     * Draws the text with styling applied based on the selected style.
     *
     * @param canvas   The canvas for rendering.
     * @param textPaint The text paint for styling.
     */
    public void drawText(Canvas canvas, TextPaint textPaint) {
        // Rotate about center, then translate to the offset, then scale, so the layout draws at
        // the local origin and scaleFactor never moves the offset.
        canvas.save();
        canvas.rotate(rotationAngle, center.x, center.y);
        canvas.translate(offsetX, offsetY);
        canvas.scale(scaleFactor, scaleFactor);

        textPaint.setStrokeWidth(4f);

        if (style == 4001) {
            // Emboss effect
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(textColor);
            if (layout != null) layout.draw(canvas);
            // A thin outline in the contrast colour is drawn over the fill; luminance is 1 minus
            // brightness, as in BaseShape.
            textPaint.setStrokeWidth(1f);
            double luminance = 1 - ((Color.red(textColor) * 0.299) +
                    (Color.green(textColor) * 0.587) +
                    (Color.blue(textColor) * 0.114)) / 255;
            textPaint.setColor(luminance < 0.5 ? Color.BLACK : Color.WHITE);
            textPaint.setStyle(Paint.Style.STROKE);
            if (layout != null) layout.draw(canvas);
        } else if (style == 4002) {
            // Shadow effect
            textPaint.setStrokeWidth(4f);
            textPaint.setColor(Color.BLACK);
            textPaint.setStyle(Paint.Style.STROKE);
            if (layout != null) layout.draw(canvas);
            // The shadow applies only to the fill pass and is cleared afterwards.
            textPaint.setShadowLayer(0.01f, 8f, 2f, Color.BLACK);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(textColor);
            if (layout != null) layout.draw(canvas);
            textPaint.setShadowLayer(0f, 0f, 0f, Color.GRAY);
        } else if (style == 4003) {
            // Background rectangle
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(backgroundColor);
            // background is in layout-local coordinates, so it rotates and scales with the text.
            canvas.drawRoundRect(background, 16f, 16f, textPaint);
            textPaint.setColor(textColor);
            if (layout != null) layout.draw(canvas);
        } else {
            // Simple style
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(textColor);
            if (layout != null) layout.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Updates the text layout with the specified TextPaint.
     *
     * @param textPaint The text paint for styling; the previous one is kept when null.
     */
    public void updateLayout(TextPaint textPaint) {
        // With no paint given and none stored, the layout is left as it was.
        if (textPaint == null && this.textPaint == null) {
            return;
        }

        if (textPaint != null) {
            this.textPaint = textPaint;
        }

        float width = 0;
        // Width of the widest line, so StaticLayout never wraps. The +1 below covers the dropped
        // fraction: 120.4 becomes 121.
        for (String s : text.split("\n")) {
            width = Math.max(width, StaticLayout.getDesiredWidth(String.valueOf(s), this.textPaint));
        }

        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        // 1 centres, 2 aligns to the opposite side, and any other value uses normal alignment.
        if (this.alignment == 1) {
            alignment = Layout.Alignment.ALIGN_CENTER;
        } else if (this.alignment == 2) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        layout = new StaticLayout(String.valueOf(text), this.textPaint, (int) width + 1, alignment, 1.0F, 1.0F, false);
        textWidth = layout.getWidth();

        textHeight = layout != null ? layout.getHeight() : 0;

        // Spans from 10 before the text to 20 past its width, in unscaled layout units.
        background.set(-10, 0F, textWidth + 20, textHeight);
        updateBounds();
    }

    /**
     * Updates the bounds of the text shape based on its position and scale.
     */
    public final void updateBounds() {
        float startX = offsetX;
        float startY = offsetY;

        // right = offset + width * scale: offset 100, width 200 and scale 1.5 give 400.
        right = offsetX + textWidth * scaleFactor;
        bottom = offsetY + textHeight * scaleFactor;

        center.x = (startX + right) / 2;
        center.y = (startY + bottom) / 2;

        // Reset before layoutHandles, which only appends to the outline.
        outline = DisplayUtils.resetPath(outline);
        layoutHandles(zoom);
    }
}
