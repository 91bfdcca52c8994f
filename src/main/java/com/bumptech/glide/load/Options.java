/*
 * Collects option values and acts as a cache Key. updateDigest walks every entry in map order and
 * lets each option's updater add the encoded key and the value to the digest. get falls back to
 * the option's default when nothing is stored.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Options implements Key {
  public final ArrayMap<Option<?>, Object> values = new ArrayMap<>();

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = (Option<?>) values.keyAt(i);
      Object value = values.valueAt(i);

      Option.KeyUpdater updater = option.updater;
      if (option.encodedKey == null) {
        option.encodedKey = option.key.getBytes(CHARSET);
      }
      updater.update(option.encodedKey, value, messageDigest);
    }
  }

  @Nullable
  public final <T> T get(@NonNull Option<T> option) {
    // Checks containsKey instead of testing for null, so a null that was explicitly stored is
    // returned rather than the default.
    return values.containsKey(option)
            ? (T) values.get(option) : option.value;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return values.hashCode();
  }

  @Override
  public final String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
