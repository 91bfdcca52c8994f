package com.google.android.gms.internal.ads;

/** Stand-in for a Tink parameter variant. */
public final class oz1 {

    public static final oz1 b = new oz1();
}
