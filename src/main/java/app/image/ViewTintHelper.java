/*
 * Tints a view's background drawable, if it has one, in the given colour.
 */
package app.image;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public final class ViewTintHelper {
    public static void applyTint(View view, int color) {
        try {
            Drawable background;
            if (view.getBackground() != null) {
                // mutate() gives this view its own drawable state so the tint does not spread to
                // other views sharing the same drawable.
                background = view.getBackground().mutate();
            } else {
                background = null;
            }
            if (background != null) {
                // API 21 gets an SRC_IN colour filter instead of setTint.
                if (Build.VERSION.SDK_INT == 21) {
                    background.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                } else {
                    background.setTint(color);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
