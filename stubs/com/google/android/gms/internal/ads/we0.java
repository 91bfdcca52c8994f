package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class we0 {

    public android.content.Context a;

    public Object i;

    public Object h;
}
