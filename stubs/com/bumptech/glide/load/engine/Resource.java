package com.bumptech.glide.load.engine;

/** Stand-in for Glide's Resource: a wrapped value. */
public interface Resource {

    Object get();
}
