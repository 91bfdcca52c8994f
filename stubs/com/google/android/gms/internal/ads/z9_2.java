package com.google.android.gms.internal.ads;

/** Stand-in for the bundled ExoPlayer helper that reads a big-endian int at a position. */
public class z9_2 {

    public static int g(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | data[position + 3] & 0xFF;
    }
}
