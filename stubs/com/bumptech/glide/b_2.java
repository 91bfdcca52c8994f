// Stand-in for Glide's with(context).load(model).apply(options).override(w, h).into(view): decodes
// the image at once with BitmapFactory, sampled down to about w x h.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

import options.DecodeFormat;
import r3.f_2;

public final class b_2 {
    private final Context context;
    private String model;
    private f_2 options;
    private int width;
    private int height;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 e(Context context) {
        return new b_2(context);
    }

    public b_2 B(String model) {
        this.model = model;
        return this;
    }

    public b_2 u(f_2 options) {
        this.options = options;
        return this;
    }

    public b_2 i(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public void x(ImageView view) {
        BitmapFactory.Options decode = new BitmapFactory.Options();
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(model))) {
            decode.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, decode);
        } catch (Exception e) {
            return;
        }
        decode.inJustDecodeBounds = false;
        decode.inSampleSize = 1;
        while (width > 0 && height > 0 && decode.outWidth / (decode.inSampleSize * 2) >= width
                && decode.outHeight / (decode.inSampleSize * 2) >= height) {
            decode.inSampleSize *= 2;
        }
        if (options != null && options.values.containsValue(DecodeFormat.PREFER_RGB_565)) {
            decode.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(model))) {
            view.setImageBitmap(BitmapFactory.decodeStream(in, null, decode));
        } catch (Exception e) {
            view.setImageDrawable(null);
        }
    }
}
