package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class wp1 {

    public Object j;

    public Object c;

    public Object b;

    public Object i;

    public Object f;

    public Object e;
}
