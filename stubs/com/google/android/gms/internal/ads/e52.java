package com.google.android.gms.internal.ads;

/** Stand-in for Tink's legacy full AEAD wrapper. */
public final class e52 {
}
