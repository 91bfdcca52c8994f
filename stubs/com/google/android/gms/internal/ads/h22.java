package com.google.android.gms.internal.ads;

/** Stand-in for Tink's LegacyProtoKey helpers: the key material type per index. */
public final class h22 {

    public static final int[] b = {0, 1, 2, 3, 4};
}
