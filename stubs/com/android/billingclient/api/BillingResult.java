package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingResult: a response code (a, 0 = OK) and a debug message (b). */
public class BillingResult {

    public int a;
    public String b;

    public BillingResult(int code, String message) {
        a = code;
        b = message;
    }
}
