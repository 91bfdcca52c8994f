/*
 * Draws a straight arrow with heads at both ends and a text label. buildPath sizes the text from
 * the stroke width and measures it through textCache. It then either cuts a gap in the shaft for
 * the text to run along or, when the text is longer than the arrow, lays the text across the
 * middle at a right angle. It leaves the text line in textPath and the drawTextOnPath offsets in
 * textX and textY. drawStyledPath draws shaft and text with matching style passes and falls back
 * to the base drawing when the label is empty.
 */
package annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import app.analytics.DisplayUtils;
import app.image.GeometryUtils;

public final class LabeledArrow extends ArrowBase {
    /** Not copied by the duplicate's JSON copy, which gives the copy a new one. */
    public transient TextPaint textPaint;
    /**
     * Last measured text, size, width, height and descent; it must exist whenever label is
     * non-empty.
     */
    public LabelInfo textCache;
    /**
     * Line the label is drawn along, rebuilt on every buildPath.
     */
    public transient Path textPath;
    /**
     * Offset along textPath passed to drawTextOnPath.
     */
    public float textX;
    /**
     * Offset across textPath passed to drawTextOnPath; buildPath sets it to the font's descent.
     */
    public float textY;
    /**
     * True when the label crosses the arrow because it is longer than the shaft.
     */
    public boolean textFlipped;

    public LabeledArrow(int style, Path path, Integer color, Float strokeWidth, Boolean stroked, Boolean hidden, boolean flag) {
        super(style, path, color, strokeWidth, stroked, hidden, flag);
    }

    @Override // annotation.shape.BaseShape
    public final boolean hasThirdPoint() {
        return false;
    }

    @Override // annotation.shape.BaseShape
    public final void buildPath(RectF rect, Path path) {
        float arrowSize = arrowLength();
        // Text size grows with the stroke: width 5 gives 32, and the default of 4 gives 28.
        float textSize = (this.strokeWidth != null ? this.strokeWidth.floatValue() : 4.0f) * 4 + 12.0f;
        Integer color = this.color;
        this.textPaint.setColor(color != null ? color.intValue() : Color.BLACK);
        this.textPaint.setTextSize(textSize);
        this.textPaint.setTypeface(Typeface.MONOSPACE);
        float length = GeometryUtils.distanceBetween(this.startX, this.startY, this.endX, this.endY);
        LabelInfo cache = this.textCache;
        String label = this.label;
        TextPaint paint = this.textPaint;
        float textWidth;
        if (label != null && label.length() != 0) {
            // Measure again only when the text or its size changed
            if (!label.equals(cache.text) || textSize != cache.textSize) {
                cache.text = label;
                cache.textSize = textSize;
                cache.width = Layout.getDesiredWidth(label, paint);
                // Height is the full top-to-bottom extent of the font metrics, not of this
                // particular text.
                cache.height = paint.getFontMetrics().bottom - paint.getFontMetrics().top;
                cache.descent = paint.getFontMetrics().descent;
            }
            textWidth = cache.width;
        } else {
            textWidth = 0.0f;
        }
        float gap;
        // When the text crosses the shaft, the gap only needs to be as wide as the text's height.
        if (length < textWidth) {
            // The text does not fit along the arrow
            gap = this.textCache.height;
            this.textFlipped = true;
        } else {
            this.textFlipped = false;
            gap = textWidth;
        }
        float halfTextSize = textSize / 2;
        // Centres the gap on the shaft; halfTextSize is added below as padding on both sides of
        // it.
        float offset = this.textX = (length - gap) / 2;
        this.textY = this.textCache.descent;
        // A null label, or an empty one (width 0, so gap 0), gives a plain double arrow and a text
        // path along the whole shaft.
        if (this.label == null || gap == 0.0f) {
            addDoubleArrow(path, arrowSize, this.startX, this.startY, this.endX, this.endY, null, null);
            this.textPath = DisplayUtils.resetPath(this.textPath);
            this.textPath.moveTo(this.startX, this.startY);
            this.textPath.lineTo(this.endX, this.endY);
            return;
        }
        // Example: length 300, text size 32, text width 100: the gap runs from 84 to 216 along the
        // shaft, and textX of 16 below places the text from 100 to 200, centred.
        Float[] gapStart = GeometryUtils.pointAlongLine(this.startX, this.startY, this.endX, this.endY, offset - halfTextSize);
        Float[] gapEnd = GeometryUtils.pointAlongLine(this.startX, this.startY, this.endX, this.endY, this.textX + gap + halfTextSize);
        addDoubleArrow(path, arrowSize, this.startX, this.startY, this.endX, this.endY, gapStart, gapEnd);
        if (this.textFlipped) {
            PointF center = this.center;
            // Steps half the text width from center toward the start, turns that point 90 degrees
            // about center, then runs the full text width back through center; the result is a
            // line perpendicular to the arrow, centred on center.
            Float[] middle = GeometryUtils.pointAlongLine(center.x, center.y, this.startX, this.startY, textWidth / 2);
            PointF textEnd = GeometryUtils.rotatePoint(middle[0], middle[1], 90.0f, center.x, center.y);
            Float[] textStart = GeometryUtils.pointAlongLine(textEnd.x, textEnd.y, center.x, center.y, textWidth);
            // The perpendicular line is exactly as long as the text, so no offset along it is
            // needed.
            this.textX = 0.0f;
            this.textPath = DisplayUtils.resetPath(this.textPath);
            this.textPath.moveTo(textStart[0].floatValue(), textStart[1].floatValue());
            this.textPath.lineTo(textEnd.x, textEnd.y);
            return;
        }
        // Shifts the text past the padding at the start of the gap.
        this.textX = halfTextSize;
        this.textPath = DisplayUtils.resetPath(this.textPath);
        this.textPath.moveTo(gapStart[0].floatValue(), gapStart[1].floatValue());
        this.textPath.lineTo(gapEnd[0].floatValue(), gapEnd[1].floatValue());
    }

    @Override // annotation.shape.BaseShape
    public final void drawStyledPath(Canvas canvas, Bitmap bitmap, Paint paint) {
        // With no label the base drawing is used and textPath is ignored.
        if (TextUtils.isEmpty(this.label)) {
            super.drawStyledPath(canvas, bitmap, paint);
            return;
        }
        if (this.style == 4001) {
            // Outline pass: shaft and text both get the contrast color chosen from
            // calculateDarkness of the shape color, with the shaft 1.2 times wider and the text
            // stroked at width 2.
            paint.setColor(calculateDarkness(this.color != null ? this.color.intValue() : Color.BLACK) < 0.5 ? Color.BLACK : Color.WHITE);
            Paint outlineTextPaint = this.textPaint;
            Integer outlineColor = this.color;
            outlineTextPaint.setColor(calculateDarkness(outlineColor != null ? outlineColor.intValue() : Color.BLACK) < 0.5 ? Color.BLACK : Color.WHITE);
            paint.setStrokeWidth((this.strokeWidth != null ? this.strokeWidth.floatValue() : 20.0f) * 1.2f);
            this.textPaint.setStrokeWidth(2.0f);
            Paint.Style style = Paint.Style.STROKE;
            paint.setStyle(style);
            this.textPaint.setStyle(style);
            canvas.drawPath(this.path, paint);
            canvas.drawTextOnPath(this.label != null ? this.label : "", this.textPath, this.textX, this.textY, this.textPaint);
            // Fill pass over the outline in the shape's own color; textPaint is returned to fill
            // style and that color, so later draws use them.
            paint.setStyle(!Boolean.TRUE.equals(this.stroke) ? Paint.Style.FILL : Paint.Style.STROKE);
            this.textPaint.setStyle(Paint.Style.FILL);
            Integer fillColor = this.color;
            paint.setColor(fillColor != null ? fillColor.intValue() : Color.BLACK);
            Paint fillTextPaint = this.textPaint;
            Integer textColor = this.color;
            fillTextPaint.setColor(textColor != null ? textColor.intValue() : Color.BLACK);
            paint.setStrokeWidth(this.strokeWidth != null ? this.strokeWidth.floatValue() : 20.0f);
            this.textPaint.setStrokeWidth(0.0f);
            canvas.drawPath(this.path, paint);
            canvas.drawTextOnPath(this.label != null ? this.label : "", this.textPath, this.textX, this.textY, this.textPaint);
            return;
        }
        // Styles other than 4001 and 4002 draw shaft and text once, with no effects.
        if (this.style != 4002) {
            paint.setStrokeWidth(this.strokeWidth != null ? this.strokeWidth.floatValue() : 20.0f);
            paint.setColor(this.color != null ? this.color.intValue() : 0);
            paint.setStyle(!Boolean.TRUE.equals(this.stroke) ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawPath(this.path, paint);
            canvas.drawTextOnPath(this.label != null ? this.label : "", this.textPath, this.textX, this.textY, this.textPaint);
            return;
        }
        // Style 4002 puts the same 2-pixel drop shadow on both paints and clears both shadows
        // afterwards.
        paint.setShadowLayer(0.1f, 2.0f, 2.0f, Color.BLACK);
        this.textPaint.setShadowLayer(0.1f, 2.0f, 2.0f, Color.BLACK);
        paint.setStrokeWidth(this.strokeWidth != null ? this.strokeWidth.floatValue() : 20.0f);
        paint.setColor(this.color != null ? this.color.intValue() : 0);
        paint.setStyle(!Boolean.TRUE.equals(this.stroke) ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawPath(this.path, paint);
        canvas.drawTextOnPath(this.label != null ? this.label : "", this.textPath, this.textX, this.textY, this.textPaint);
        paint.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK);
        this.textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK);
    }

    // Adds a line with heads at both ends; the optional gap points leave room for the text.
    public static void addDoubleArrow(Path path, float headLength, float fromX, float fromY, float toX, float toY, Float[] gapStart, Float[] gapEnd) {
        if (path == null) {
            return;
        }
        double fromYd = fromY;
        double toYd = toY;
        double fromXd = fromX;
        double toXd = toX;
        // Angle from the end back toward the start; the end barbs sit 45 degrees either side of
        // it, and the start barbs sit likewise around the opposite direction.
        double endDegrees = Math.atan2(fromYd - toYd, fromXd - toXd) * 180 / Math.PI;
        double endLeft = (endDegrees + 45) * Math.PI / 180;
        double endRight = (endDegrees - 45) * Math.PI / 180;
        double length = headLength;
        // Example: from (0,0) to (100,0) with head length 20, the end barbs land at about
        // (85.86,-14.14) and (85.86,14.14), and the start barbs at (14.14,14.14) and
        // (14.14,-14.14).
        float endLeftX = (float) (Math.cos(endLeft) * length + toXd);
        float endLeftY = (float) (Math.sin(endLeft) * length + toYd);
        float endRightX = (float) (Math.cos(endRight) * length + toXd);
        float endRightY = (float) (Math.sin(endRight) * length + toYd);
        double startDegrees = Math.atan2(toYd - fromYd, toXd - fromXd) * 180 / Math.PI;
        double startLeft = (startDegrees + 45) * Math.PI / 180;
        double startRight = (startDegrees - 45) * Math.PI / 180;
        float startLeftX = (float) (Math.cos(startLeft) * length + fromXd);
        float startLeftY = (float) (Math.sin(startLeft) * length + fromYd);
        float startRightX = (float) (Math.cos(startRight) * length + fromXd);
        float startRightY = (float) (Math.sin(startRight) * length + fromYd);
        // The start barbs are drawn as one V through the start point before the shaft.
        path.moveTo(startLeftX, startLeftY);
        path.lineTo(fromX, fromY);
        path.lineTo(startRightX, startRightY);
        path.moveTo(fromX, fromY);
        // The shaft is broken only when both gap points are given; the pen then jumps from
        // gapStart to gapEnd.
        if (gapStart != null && gapEnd != null) {
            path.lineTo(gapStart[0].floatValue(), gapStart[1].floatValue());
            path.moveTo(gapEnd[0].floatValue(), gapEnd[1].floatValue());
        }
        path.lineTo(toX, toY);
        path.lineTo(endLeftX, endLeftY);
        path.moveTo(toX, toY);
        path.lineTo(endRightX, endRightY);
    }
}
