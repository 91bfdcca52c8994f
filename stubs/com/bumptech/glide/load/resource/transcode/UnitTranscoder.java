package com.bumptech.glide.load.resource.transcode;

/** Stand-in for Glide's UnitTranscoder: hands the resource on as it is. */
public final class UnitTranscoder<Z> {

    public Z transcode(Z resource) {
        return resource;
    }
}
