package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class f61 {

    public java.util.Map b;

    public java.util.Map a;

    public java.util.Map e;

    public java.util.Map d;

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
