package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class aw {

    public Object D2(Object p0) {
        return null;
    }
}
