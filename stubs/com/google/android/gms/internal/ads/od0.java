package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class od0 {

    public android.content.Context D;

    public com.google.android.gms.internal.ads.xu0 Q;
}
