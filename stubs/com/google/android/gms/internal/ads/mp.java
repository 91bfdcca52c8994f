package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class mp {

    public Object b;

    public Object c;

    public Object d;

    public Object f;

    public Object a;
}
