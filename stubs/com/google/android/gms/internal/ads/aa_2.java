package com.google.android.gms.internal.ads;

/** Stand-in for the bundled ExoPlayer PS reader's SCR parser: no clock reference is found. */
public class aa_2 {

    public static long a(gy0 buffer) {
        return -9223372036854775807L;
    }
}
