package com.google.android.gms.internal.ads;

/** Stand-in for ExoPlayer's ListenerSet.IterationFinishedEvent inside the Mobile Ads SDK. */
public interface gr0 {

    void l(Object listener, dq2 flags);
}
