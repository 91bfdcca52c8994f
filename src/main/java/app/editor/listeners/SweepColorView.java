/*
 * A ColorCircleView variant that draws a 4 dp ring around a disc filled with the current color.
 * The ring is painted with a yellow, red, blue, green sweep gradient. onSizeChanged rebuilds the
 * gradient and both rectangles from the new size and padding. onDraw reuses one paint for the
 * gradient ring and then the plain fill, and the base class's circle drawing is skipped for this
 * type.
 */
package app.editor.listeners;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;

import app.analytics.DisplayUtils;
import runtime.Preconditions;

public final class SweepColorView extends ColorCircleView {
    public RectF circleRect;
    public RectF colorRect;
    public final Paint ringPaint;
    public SweepGradient sweepGradient;

    public final RectF getCircleRect() {
        return this.circleRect;
    }

    public final RectF getColorRect() {
        return this.colorRect;
    }

    public final SweepGradient getSweepGradient() {
        return this.sweepGradient;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Preconditions.checkParameterIsNotNull("canvas", canvas);
        super.onDraw(canvas);
        Paint paint = this.ringPaint;
        paint.setShader(this.sweepGradient);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centered on the oval's edge: of the 4 dp width, 2 dp lies inside
        // circleRect and 2 dp outside. With less than 2 dp of padding, part of the outer half is
        // clipped.
        canvas.drawOval(this.circleRect, paint);
        // The shader must be cleared before the fill, because a paint with a shader ignores its
        // plain color and the disc would show the gradient.
        paint.setShader(null);
        paint.setColor(getColor());
        paint.setStyle(Paint.Style.FILL);
        canvas.drawOval(this.colorRect, paint);
    }

    @Override // app.editor.listeners.ColorCircleView, android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is centered on the full view, which matches the ring's center only when the
        // left and right paddings, and the top and bottom paddings, are equal. The repeated yellow
        // closes the loop so there is no seam. A gradient set through the setter lasts only until
        // the next resize.
        this.sweepGradient = new SweepGradient(w * 0.5f, h * 0.5f, new int[]{Color.YELLOW, Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW}, null);
        this.circleRect.top = getPaddingTop();
        this.circleRect.left = getPaddingLeft();
        float width = w;
        this.circleRect.right = width - getPaddingRight();
        float height = h;
        this.circleRect.bottom = height - getPaddingBottom();
        // Insetting the disc 3 dp leaves a 1 dp gap inside the ring's inner edge, which sits 2 dp
        // in. For example, at 3 px per dp, a 300 px view with no padding gets a disc from 9 to 291
        // px.
        this.colorRect.top = getPaddingTop() + DisplayUtils.dpToPx(3);
        this.colorRect.left = (float) getPaddingLeft() + DisplayUtils.dpToPx(3);
        this.colorRect.right = (width - getPaddingRight()) - DisplayUtils.dpToPx(3);
        this.colorRect.bottom = (height - getPaddingBottom()) - DisplayUtils.dpToPx(3);
    }

    public final void setCircleRect(RectF rectF) {
        Preconditions.checkParameterIsNotNull("<set-?>", rectF);
        this.circleRect = rectF;
    }

    public final void setColorRect(RectF rectF) {
        Preconditions.checkParameterIsNotNull("<set-?>", rectF);
        this.colorRect = rectF;
    }

    public final void setSweepGradient(SweepGradient sweepGradient) {
        this.sweepGradient = sweepGradient;
    }

    public SweepColorView(Context context) {
        super(context, null, 0);
        Preconditions.checkParameterIsNotNull("context", context);
        this.ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circleRect = new RectF();
        this.colorRect = new RectF();
        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setStrokeWidth(DisplayUtils.dpToPx(4));
    }
}
