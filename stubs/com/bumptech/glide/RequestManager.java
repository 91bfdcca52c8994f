// Stand-in for Glide's RequestManager: holds the Glide instance and the context requests load in.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class RequestManager {
    /** Glide's options that ask for a Bitmap; the stand-in always decodes to one. */
    public static final Object DECODE_TYPE_BITMAP = new Object();

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder<Drawable> load(String path) {
        return new RequestBuilder<>(glide, this, Drawable.class, context).load(path);
    }
}
