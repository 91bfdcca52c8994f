/*
 * A custom view that paints a filled circle in its current color inside its padded bounds and,
 * when checked, outlines that area with a red 4 dp stroke. onSizeChanged recomputes the content
 * rectangle that onDraw reads. setColor and setChecked update state and call invalidate, so the
 * next draw shows the change. A new view starts white and unchecked.
 */
package app.editor.listeners;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.analytics.DisplayUtils;
import runtime.Preconditions;

public class ColorCircleView extends View {
    public boolean checked;
    public int color;
    public final Paint fillPaint;
    public final Rect contentRect;
    public final Paint strokePaint;

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        Preconditions.checkParameterIsNotNull("canvas", canvas);
        super.onDraw(canvas);
        // SweepColorView draws its own ring and fill, so the base circle and outline are skipped
        // for it even though it calls super.onDraw.
        if (this instanceof SweepColorView) {
            return;
        }
        Rect rect = this.contentRect;
        // The radius is half the content width; e.g. a 120 px wide content rectangle gives a 60 px
        // radius. A content area taller than it is wide leaves space above and below the circle.
        canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), rect.width() * 0.5f, this.fillPaint);
        if (this.checked) {
            // The outline traces the content rectangle rather than the circle's edge.
            canvas.drawRect(rect, this.strokePaint);
        }
    }

    @Override // android.view.View
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // contentRect always equals the view bounds minus padding and is recomputed on every size change.
        Rect rect = this.contentRect;
        rect.top = getPaddingTop();
        rect.left = getPaddingLeft();
        rect.right = w - getPaddingRight();
        rect.bottom = h - getPaddingBottom();
    }

    public final int getColor() {
        return this.color;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public final void setColor(int color) {
        this.color = color;
        // fillPaint keeps its own copy of the color, so both must be set together or onDraw would
        // still paint the old color.
        this.fillPaint.setColor(color);
        invalidate();
    }

    public ColorCircleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Preconditions.checkParameterIsNotNull("context", context);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.color = Color.WHITE;
        this.contentRect = new Rect();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.fillPaint.setColor(this.color);
        this.strokePaint.setStrokeWidth(DisplayUtils.dpToPx(4));
        this.strokePaint.setColor(Color.RED);
    }
}
