package com.google.android.gms.internal.measurement;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class y_2 {

    public Object d;
}
