package com.google.android.gms.internal.measurement;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class gc_2 {

    public static Object a() {
        return null;
    }
}
