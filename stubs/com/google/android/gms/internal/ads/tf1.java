package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads ad request in a queue; v0 drains the queue after a failure. */
public final class tf1 {

    public boolean v0;
}
