package com.google.android.gms.internal.ads;

/** Stand-in for the bundled ExoPlayer Util constants: the API level a, empty byte array f. */
public class j51 {

    public static final int a = android.os.Build.VERSION.SDK_INT;
    public static final byte[] f = new byte[0];
}
