package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's ListenerSet.Event inside the Mobile Ads SDK: invoked per listener. */
public interface nq0 {

    void d(Object listener);
}
