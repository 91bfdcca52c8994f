/*
 * Lets the user pick a colour on a saturation-by-value square and a vertical hue bar, keeping it
 * as an HSV triple plus a separate alpha. setColor loads a colour into that state. onDraw paints
 * the square for the current hue with two gradient layers and marks the position. onTouchEvent
 * changes either the hue or the saturation and value, depending on where the press began, and
 * reports each new colour.
 */
package com.github.weltebex.picmarker.ui.view.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.analytics.DisplayUtils;

/** A hue/saturation/value picker: a saturation (across) by value (down) square and a hue bar beside it. */
public class ColorPickerView extends View {
    /**
     * With 360 at the top and 0 at the bottom, evenly spaced hues run red, magenta, blue, cyan,
     * green, yellow, red, which matches this order.
     */
    private static final int[] HUES = {Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED};
    /**
     * Holds hue in degrees from 0 to 360, then saturation and value from 0 to 1, as
     * Color.colorToHSV fills them.
     */
    private final float[] hsv = new float[3];
    /**
     * Alpha is kept apart because HSV carries none; getColor puts it back.
     */
    private int alpha = 0xFF;
    private OnColorChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float offset = DisplayUtils.dpToPx(8);
    private final RectF svRect = new RectF();
    private final RectF hueRect = new RectF();
    /**
     * Set on ACTION_DOWN and kept for the whole drag, so a finger sliding across the gap does not
     * switch panels.
     */
    private boolean touchingHue;

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The margin around the panels, for lining other views up with them. */
    public float getDrawingOffset() {
        return offset;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    /**
     * Passing false lets the owner set a starting colour without hearing it back.
     */
    public void setColor(int color, boolean callback) {
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        if (callback && listener != null) {
            listener.onColorChanged(color);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float hueWidth = DisplayUtils.dpToPx(30);
        hueRect.set(w - offset - hueWidth, offset, w - offset, h - offset);
        // If offset is 8 px and the bar 30 px, a 400 px width gives a hue bar from 362 to 392 and
        // a square from 8 to 346, with two offsets between them.
        svRect.set(offset, offset, hueRect.left - offset * 2, h - offset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        // The first layer blends white at the left into the pure hue at the right (saturation);
        // the second lays transparent-to-black over it, so colours darken downward (value).
        paint.setShader(new LinearGradient(svRect.left, 0, svRect.right, 0, Color.WHITE,
                Color.HSVToColor(new float[]{hsv[0], 1f, 1f}), Shader.TileMode.CLAMP));
        canvas.drawRect(svRect, paint);
        paint.setShader(new LinearGradient(0, svRect.top, 0, svRect.bottom, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(svRect, paint);
        // A null positions array spreads the seven hues evenly down the bar.
        paint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(hueRect, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(offset / 4);
        // The ring sits at saturation across and value down: s 0.5 and v 0.25 put it halfway
        // across and three quarters down.
        canvas.drawCircle(svRect.left + hsv[1] * svRect.width(), svRect.top + (1 - hsv[2]) * svRect.height(), offset, paint);
        // Hue runs from 360 at the top to 0 at the bottom, so hue 90 is drawn 75% of the way down.
        float hueY = hueRect.top + (1 - hsv[0] / 360f) * hueRect.height();
        canvas.drawLine(hueRect.left, hueY, hueRect.right, hueY, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A press counts as on the hue bar from one offset left of it, giving a little slack
            // inside the gap.
            touchingHue = x >= hueRect.left - offset;
        } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
            // Up, cancel and other actions are consumed without changing the colour.
            return true;
        }
        if (touchingHue) {
            // The inverse of the drawing: the bar's top gives 360 and its bottom 0.
            hsv[0] = 360f * (1 - fraction(y, hueRect.top, hueRect.height()));
        } else {
            hsv[1] = fraction(x, svRect.left, svRect.width());
            hsv[2] = 1 - fraction(y, svRect.top, svRect.height());
        }
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
        invalidate();
        return true;
    }

    private static float fraction(float value, float start, float length) {
        // Clamps to 0..1, so a drag past a panel's edge pins the value there; value 100, start 8
        // and length 338 give about 0.27.
        return Math.max(0f, Math.min(1f, (value - start) / length));
    }
}
