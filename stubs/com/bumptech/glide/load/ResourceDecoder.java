package com.bumptech.glide.load;

/** Stand-in for Glide's ResourceDecoder (no member is called). */
public interface ResourceDecoder<T, R> {
}
