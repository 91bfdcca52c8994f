package com.google.android.gms.internal.play_billing;

/** Stand-in for a Play Billing internal class (obfuscated name): its bundled protobuf messages and logging; plain bodies, nothing is sent or stored. */
public class q7_2 {

    public static Object PURCHASES_UPDATED_ACTION;

    public static Object LOCAL_PURCHASES_UPDATED_ACTION;

    public static Object ALTERNATIVE_BILLING_ACTION;
}
