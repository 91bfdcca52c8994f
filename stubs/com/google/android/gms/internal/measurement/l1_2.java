package com.google.android.gms.internal.measurement;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class l1_2 {

    public android.os.Bundle J;

    public String H;
}
