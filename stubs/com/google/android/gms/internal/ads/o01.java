package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class o01 {

    public Object getWritableDatabase() {
        return null;
    }
}
