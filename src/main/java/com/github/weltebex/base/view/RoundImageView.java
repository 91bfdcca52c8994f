/*
 * An ImageView that clips its drawing to a rounded rectangle. The constructor reads one corner
 * radius, default 0, into every corner. onDraw works out from the image matrix where the scaled
 * drawable lands. It clips to that area when the image does not fill the view, otherwise to the
 * whole view, and then draws normally.
 */
package com.github.weltebex.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.ThemeStyleables;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    public final RectF imageRect;
    public final float[] matrixValues;
    public final Path clipPath;
    public final float[] cornerRadii;

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs,0);
        matrixValues = new float[9];

        TypedArray ta = context.obtainStyledAttributes(attrs, ThemeStyleables.roundImageAttrs);
        int cornerRadius = ta.getDimensionPixelSize(0, 0);
        clipPath = new Path();

        // Eight values are needed because addRoundRect takes an x and a y radius for each of the
        // four corners.
        float[] radii = {(float)cornerRadius, (float)cornerRadius, (float)cornerRadius, (float)cornerRadius, (float)cornerRadius, (float)cornerRadius, (float)cornerRadius, (float)cornerRadius};
        cornerRadii = radii;
        imageRect = new RectF();
        this.invalidate();
        ta.recycle();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        Drawable drawable = this.getDrawable();
        if (drawable != null) {
            Matrix imageMatrix = this.getImageMatrix();
            imageMatrix.getValues(matrixValues);
            // In the 3x3 matrix, indices 0 and 4 are the x and y scale, and 2 and 5 the
            // translation. Example: a 100x50 drawable at scale 2 in a 300x300 view gives 200x100,
            // smaller than the view. The clip is then that rectangle, shifted by the translation
            // plus the left and top padding.
            float widthScale = matrixValues[0];
            float heightScale = matrixValues[4];
            int imageScaleWidth = (int)((float)(drawable.getBounds().right - drawable.getBounds().left) * widthScale);
            int imageScaleHeight = (int)((float)(drawable.getBounds().bottom - drawable.getBounds().top) * heightScale);
            float imageTranslateX = matrixValues[2];
            float imageTranslateY = matrixValues[5];
            if (imageScaleWidth < this.getWidth() || imageScaleHeight < this.getHeight()) {
                imageTranslateX += (float)this.getPaddingLeft();
                imageTranslateY += (float)this.getPaddingTop();
                this.imageRect.set(imageTranslateX, imageTranslateY, imageScaleWidth + imageTranslateX, imageScaleHeight + imageTranslateY);
            } else {
                this.imageRect.set(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight());
            }

            clipPath.reset();
            clipPath.addRoundRect(imageRect, cornerRadii, Path.Direction.CCW);

            // A canvas that cannot clip to a path throws UnsupportedOperationException; the image
            // is then drawn without rounded corners.
            try {
                canvas.clipPath(clipPath);
            } catch (UnsupportedOperationException e) {
            }

            super.onDraw(canvas);
        }

    }
}
