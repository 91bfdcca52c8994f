package app.image;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public final class ViewTintHelper {
    public static void applyTint(View view, int i) {
        try {
            Drawable toDrawable;
            if (view.getBackground() != null) {
                // mutate() keeps the tint from reaching other views that share this drawable's
                // state.
                toDrawable = view.getBackground().mutate();
            } else {
                toDrawable = null;
            }
            if (toDrawable != null) {
                // API 21 gets an SRC_IN colour filter instead of setTint.
                if (Build.VERSION.SDK_INT == 21) {
                    toDrawable.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
                } else {
                    toDrawable.setTint(i);
                }
            }
        } catch (Exception e) {
            // Failures are only printed, and the view keeps its previous tint.
            e.printStackTrace();
        }
        new SweepGradient(0.5f, 0.5f, new int[]{-256, -65536, -16776961, -16711936, -256}, null);
    }
}
