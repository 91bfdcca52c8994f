package com.android.billingclient.api;

/** Stand-in for Play Billing's table of canned BillingResults; plain bodies, nothing is sent or stored. */
public class b_2 {

    /**
     * All four start null here, while Play Billing's table presets each result.
     */
    public static com.android.billingclient.api.a_2 l;

    public static com.android.billingclient.api.a_2 k;

    public static com.android.billingclient.api.a_2 j;

    public static com.android.billingclient.api.a_2 a;

    public static com.android.billingclient.api.a_2 a(String message, int code) {
        return new com.android.billingclient.api.a_2(code, message);
    }
}
