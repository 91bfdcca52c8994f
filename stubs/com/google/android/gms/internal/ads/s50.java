package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads signal request: its fields as the service reads them. */
public final class s50 {

    public Object D;
    public Object E;
    public Object F;
    public Object G;
    public Object I;
}
