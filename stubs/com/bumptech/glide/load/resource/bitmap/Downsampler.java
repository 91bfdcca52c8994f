// Stand-in for Glide's Downsampler: only its DECODE_FORMAT option key.
package com.bumptech.glide.load.resource.bitmap;

public final class Downsampler {
    /**
     * This key is a plain String here, while in Glide it is an Option of DecodeFormat.
     */
    public static final String DECODE_FORMAT = "Downsampler.DecodeFormat";
}
