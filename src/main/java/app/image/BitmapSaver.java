/*
 * Compresses a bitmap in memory and writes the bytes to a path, choosing the format and quality
 * from the KEY_SET_SAVE_FORMAT_QUALITY preference.
 */
package app.image;

import android.graphics.Bitmap;

import app.base.AppGlobals;
import app.files.BytesWriter;

import java.io.ByteArrayOutputStream;

public final class BitmapSaver {
    public static String encodeBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Setting 3 selects PNG. Setting 1, which is also the default when unset, gives JPEG at
        // 95, setting 2 gives JPEG at 80, and any other value gives JPEG at 100.
        boolean png = AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1) == 3;
        Bitmap.CompressFormat compressFormat = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        int quality = 100;
        if (!png) {
            int setting = AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1);
            if (setting != 1) {
                if (setting == 2) {
                    quality = 80;
                }
            } else {
                quality = 95;
            }
        }
        if (!bitmap.compress(compressFormat, quality, byteArrayOutputStream)) {
            return null;
        }
        return BytesWriter.write(path, byteArrayOutputStream.toByteArray());
    }
}
