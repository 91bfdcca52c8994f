package options;

import caldalio.Resource;

import androidx.annotation.NonNull;

/**
 * Implementations must also provide updateDigest from StraightArrow.
 */
public interface Transformation<T> extends StraightArrow {
  @NonNull
  Resource transform(
      @NonNull com.bumptech.glide.g_2 context, @NonNull Resource resource, int outWidth, int outHeight);
}
