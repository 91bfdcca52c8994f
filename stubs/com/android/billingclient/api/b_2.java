package com.android.billingclient.api;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class b_2 {

    public static Object l;

    public static Object k;

    public static Object j;

    public static Object a;
}
