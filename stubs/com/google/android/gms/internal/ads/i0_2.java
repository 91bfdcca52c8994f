package com.google.android.gms.internal.ads;

/** Stand-in for the ExoPlayer TimestampSearchResult bundled in Mobile Ads. */
public class i0_2 {

    public static final i0_2 d = new i0_2(-3, -9223372036854775807L, -1);

    public final int type;
    public final long timestamp;
    public final long position;

    public i0_2(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }
}
