package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

/**
 * Implementations must also provide updateDigest from Key.
 */
public interface Transformation<T> extends Key {
  @NonNull
  Resource transform(
      @NonNull com.bumptech.glide.GlideContext context, @NonNull Resource resource, int outWidth, int outHeight);
}
