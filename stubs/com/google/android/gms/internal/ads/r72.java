package com.google.android.gms.internal.ads;

/** Stand-in for Tink's OutputPrefixType. */
public enum r72 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
