package com.google.android.gms.internal.ads;

/** Stand-in for the bundled ExoPlayer Util constants: empty byte array f. */
public class j51 {

    public static final byte[] f = new byte[0];
}
