package com.google.android.gms.internal.ads;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class so {

    public static Object Y9;

    public static Object S9;

    public static Object E9;

    public static Object H9;

    public static Object G9;

    public static Object b2;

    public static Object c2;
}
