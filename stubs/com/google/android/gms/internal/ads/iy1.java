package com.google.android.gms.internal.ads;

/** Stand-in for Tink's Parameters: what a key is made with. */
public abstract class iy1 {
}
