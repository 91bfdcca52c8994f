/*
 * Reads text size and colour from the layout and widens itself in onMeasure when its description
 * is wider than the image. It then draws the description in onDraw after the image. Both steps
 * read getContentDescription each time, so with no description the view acts as a plain image
 * view.
 */
package com.github.weltebex.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button that also shows its word: its content description, drawn centred in the bottom
 * padding, below the image. The code casts these buttons to ImageView, so the word can't go in a
 * TextView of the same id. android:textSize and android:textColor set the word's look; a
 * wrap_content width grows to the whole word.
 */
public class LabelImageView extends AppCompatImageView {
    /**
     * getDimension(0) reads textSize and getColor(1) reads textColor by their position in this
     * array.
     */
    private static final int[] TEXT_ATTRS = {android.R.attr.textSize, android.R.attr.textColor};

    private final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public LabelImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
        // The fallbacks are 12sp converted to pixels, and black.
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics());
        labelPaint.setTextSize(a.getDimension(0, defaultSize));
        labelPaint.setColor(a.getColor(1, Color.BLACK));
        a.recycle();
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence label = getContentDescription();
        if (label == null) {
            return;
        }
        // Example: a 40px word with 8px padding on each side needs 56px, so a 48px measured width
        // is raised. resolveSize still caps it at an EXACTLY or AT_MOST limit.
        int needed = (int) Math.ceil(labelPaint.measureText(label.toString())) + getPaddingLeft() + getPaddingRight();
        if (needed > getMeasuredWidth()) {
            setMeasuredDimension(resolveSize(needed, widthMeasureSpec), getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence label = getContentDescription();
        if (label == null) {
            return;
        }
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        int band = getPaddingBottom();
        // Centres the text's ascent-to-descent box in the bottom padding. With height 100, band
        // 20, ascent -14 and descent 4, the box is 18 tall. Its top is at 80 + 1 = 81, so the
        // baseline is 81 + 14 = 95.
        float baseline = getHeight() - band + (band - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent;
        canvas.drawText(label.toString(), getWidth() / 2f, baseline, labelPaint);
    }
}
