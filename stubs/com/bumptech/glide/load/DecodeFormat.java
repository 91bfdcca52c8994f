// Stand-in for Glide's DecodeFormat: the bitmap config a decode should prefer.
package com.bumptech.glide.load;

public enum DecodeFormat {
    /**
     * Glide also offers PREFER_ARGB_8888 and DEFAULT, but only this value exists here.
     */
    PREFER_RGB_565
}
