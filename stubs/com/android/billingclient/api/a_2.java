package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingResult under its obfuscated name: the same result type. */
public class a_2 extends BillingResult {

    public a_2(int code, String message) {
        super(code, message);
    }
}
