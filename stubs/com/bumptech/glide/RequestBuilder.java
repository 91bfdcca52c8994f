// Stand-in for Glide's RequestBuilder: into() decodes the Uri at once with BitmapFactory, down to fit
// the override size, and hands the Bitmap to the target; into(view) does the same for a path given as
// a String, in RGB_565 when the options ask for it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

import target.FixedSizeTarget;

public class RequestBuilder<T> {
    private final Context context;
    private Uri model;
    private String path;
    private RequestOptions requestOptions;
    private int width = Integer.MAX_VALUE;
    private int height = Integer.MAX_VALUE;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> resourceClass, Context context) {
        this.context = context;
    }

    /**
     * Options passed as a plain Object are dropped here, while Glide merges options into the
     * request.
     */
    public RequestBuilder<T> apply(Object options) {
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        this.requestOptions = options;
        return this;
    }

    public RequestBuilder<T> load(Uri model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> load(String path) {
        this.path = path;
        return this;
    }

    public RequestBuilder<T> override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Decodes and hands over the Bitmap at once on the calling thread, whereas Glide loads in the
     * background and calls the target later.
     */
    public <Y extends FixedSizeTarget<T>> Y into(Y target, RequestBuilder<T> options) {
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(model)) {
            BitmapFactory.decodeStream(in, null, decode);
        } catch (Exception e) {
            return target;
        }
        decode.inJustDecodeBounds = false;
        decode.inSampleSize = 1;
        while (decode.outWidth / (decode.inSampleSize * 2) >= width || decode.outHeight / (decode.inSampleSize * 2) >= height) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(model)) {
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        } catch (Exception e) {
            return target;
        }
        if (bitmap == null) {
            return target;
        }
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        target.onResourceReady(bitmap);
        return target;
    }

    /**
     * The Bitmap is decoded and set on the calling thread before this returns, unlike Glide, which
     * loads in the background.
     */
    public void into(ImageView view) {
        BitmapFactory.Options decode = new BitmapFactory.Options();
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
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
        if (requestOptions != null && requestOptions.values.containsValue(DecodeFormat.PREFER_RGB_565)) {
            decode.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
            view.setImageBitmap(BitmapFactory.decodeStream(in, null, decode));
        } catch (Exception e) {
            view.setImageDrawable(null);
        }
    }
}
