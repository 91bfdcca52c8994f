package com.google.android.gms.internal.play_billing;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class j1_2 {

    public static Object H;
}
