package app.image;

import android.graphics.Bitmap;

/**
 * Mutable pair of a bitmap and a float scale; fields start null and 0.
 */
public final class BitmapScale {
    public Bitmap bitmap;
    public float scale;
}
