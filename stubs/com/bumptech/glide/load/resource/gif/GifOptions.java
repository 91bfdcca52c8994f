// Stand-in for Glide's GifOptions: only its DECODE_FORMAT option key.
package com.bumptech.glide.load.resource.gif;

public final class GifOptions {
    /**
     * This key is a plain String here, while in Glide it is an Option of DecodeFormat.
     */
    public static final String DECODE_FORMAT = "GifOptions.DecodeFormat";
}
