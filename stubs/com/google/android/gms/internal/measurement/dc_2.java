package com.google.android.gms.internal.measurement;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class dc_2 {

    public static Object E;
}
