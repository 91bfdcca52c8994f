package com.google.android.gms.internal.play_billing;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class q7_2 {

    public static Object PURCHASES_UPDATED_ACTION;

    public static Object LOCAL_PURCHASES_UPDATED_ACTION;

    public static Object ALTERNATIVE_BILLING_ACTION;
}
