package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class f61 {

    public Object b;

    public Object a;

    public Object e;

    public Object d;

    public Object i() {
        return null;
    }

    public Object j() {
        return null;
    }

    public Object g() {
        return null;
    }
}
