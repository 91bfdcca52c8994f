package com.google.android.gms.internal.ads;

/**
 * Stand-in for ExoPlayer's analytics collector inside the Mobile Ads SDK: e holds the event times.
 */
public final class nj2 {

    public Object e;
}
