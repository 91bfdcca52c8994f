package com.google.android.gms.internal.ads;

/** Stand-in for the bundled ExoPlayer event dispatcher with its handler a and listener b. */
public class kk2 {

    public android.os.Handler a;

    public Listener b;

    public interface Listener {
        void c(mk2 event);

        void j(rg2 error);
    }
}
