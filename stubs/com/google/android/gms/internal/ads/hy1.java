package com.google.android.gms.internal.ads;

/** Stand-in for Tink's Aead primitive type. */
public interface hy1 {
}
