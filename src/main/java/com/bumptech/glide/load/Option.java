/*
 * Defines a named setting used as a key in Options. Equality and hashing depend only on the key
 * string, so two options with the same key match whatever their defaults or updaters. Each option
 * carries a default value and a KeyUpdater that writes it into a cache-key digest. EMPTY_UPDATER
 * writes nothing, so options made with of() leave the digest unchanged.
 */
package com.bumptech.glide.load;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

final public class Option<T> {
  public final T value;
  public final String key;
  public final KeyUpdater<T> updater;

  /**
   * Filled in lazily by Options with the key's bytes. It is volatile so other threads see the
   * array once it has been written.
   */
  public volatile byte[] encodedKey;

  public Option(String key, T value, KeyUpdater<T> updater) {
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  @NonNull
  public static <T> Option<T> of(@NonNull String key, @Nullable T value) {
    return new Option<>(key, value, EMPTY_UPDATER);
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> option = (Option<?>) o;
      return key.equals(option.key);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }

  @Override
  public final String toString() {
    return "Option{"
            + "key='"
            + key
            + '\'' + '}';
  }

  public static final KeyUpdater EMPTY_UPDATER =
          new KeyUpdater<Object>() {
            @Override
            public final void update(
                    @NonNull byte[] keyBytes, @Nullable Object value,
                    @NonNull MessageDigest messageDigest) {

            }
          };

  public interface KeyUpdater<T> {
    void update(
            @NonNull byte[] keyBytes,
            @NonNull T value,
            @NonNull MessageDigest messageDigest);
  }
}
