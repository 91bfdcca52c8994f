package app.image;

import android.graphics.Bitmap;

import app.base.AppGlobals;
import app.files.BytesWriter;

import java.io.ByteArrayOutputStream;

public final class BitmapSaver {
    public static String encodeBitmap(Bitmap bitmap, String str) {
        // Returns null for a null or recycled bitmap, and also when compression fails.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Setting 3 selects PNG. Otherwise JPEG is used at 95 for 1 (the default), 80 for 2, and
        // 100 for any other value.
        boolean png = AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1) == 3;
        Bitmap.CompressFormat compressFormat = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        int i2 = 100;
        if (!png) {
            int i3 = AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1);
            if (i3 != 1) {
                if (i3 == 2) {
                    i2 = 80;
                }
            } else {
                i2 = 95;
            }
        }
        if (!bitmap.compress(compressFormat, i2, byteArrayOutputStream)) {
            return null;
        }
        return BytesWriter.write(str, byteArrayOutputStream.toByteArray());
    }
}
