package com.google.android.gms.internal.ads;

/** Stand-in for a Tink marker interface (no member is called). */
public interface y32 {
}
