package app.collection;

import androidx.collection.ArrayMap;

/** Stand-in for Glide's CachedHashCodeArrayMap: an ArrayMap. */
public final class CompactMap<K, V> extends ArrayMap<K, V> {
}
