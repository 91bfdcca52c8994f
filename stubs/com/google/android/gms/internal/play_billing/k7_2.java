package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's bundled protobuf message builder with an error text (j). */
public class k7_2 extends v4_2 {

    public Object j(Object p0) {
        return null;
    }
}
