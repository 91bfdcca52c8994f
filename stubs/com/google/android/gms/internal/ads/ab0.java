package com.google.android.gms.internal.ads;

/** Stand-in for the bundled ExoPlayer TimestampSeeker. */
public interface ab0 {

    i0_2 a(n0_2 input, long targetTimestamp);

    void q();
}
