package com.google.android.gms.internal.ads;

/** Stand-in for the bundled ExoPlayer event dispatcher with its listener b. */
public class kk2 {

    public Listener b;

    public interface Listener {
        void c(mk2 event);
    }
}
