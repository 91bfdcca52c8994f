package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class t81 {

    public common.AdRequestInfo b;
}
