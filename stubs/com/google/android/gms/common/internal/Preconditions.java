package com.google.android.gms.common.internal;

/** Stand-in for GMS common's Preconditions.checkNotNull. */
public class Preconditions {

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
