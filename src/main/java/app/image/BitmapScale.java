package app.image;

import android.graphics.Bitmap;

/**
 * Mutable pair of a decoded bitmap and its rotation in degrees; fields start null and 0.
 */
public final class BitmapScale {
    public Bitmap bitmap;
    public float rotation;
}
