package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ExoPlayer renderer inside the Mobile Ads SDK: a is the player that owns the
 * event dispatcher c1.
 */
public final class nl2 {

    public Player a;

    /** The owning player. */
    public static final class Player {

        public kk2 c1;
    }
}
