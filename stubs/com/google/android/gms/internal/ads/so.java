package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class so {

    public static fo Y9;

    public static fo S9;

    public static fo E9;

    public static fo H9;

    public static fo G9;

    public static fo b2;

    public static fo c2;
}
