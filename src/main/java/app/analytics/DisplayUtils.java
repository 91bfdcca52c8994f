/*
 * Converts density-independent pixels to pixels using the system display density, and empties a
 * Path for reuse.
 */
package app.analytics;

import android.content.res.Resources;
import android.graphics.Path;

import checks.Preconditions;

public final class DisplayUtils {
    public static final int dpToPx(Integer dp) {
        Preconditions.checkNotNullParameter("<this>", dp);
        float density = Resources.getSystem().getDisplayMetrics().density;
        // The dp value is scaled by the density and truncated toward zero; for example, 10 dp at
        // density 2.75 gives 27 pixels.
        return (int) (((float) ((int) ((float) dp.intValue()))) * density);
    }

    public static final Path resetPath(Path path) {
        Preconditions.checkNotNullParameter("<this>", path);
        try {
            path.reset();
            return path;
        } catch (Exception e) {
            return new Path();
        }
    }
}
