package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads remote creator: a binder to its interface. */
public interface q1_2 {
    Object d_4(Object binder);
}
