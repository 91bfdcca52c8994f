package com.google.android.gms.internal.ads;

/** Stand-in for Tink's LegacyProtoKey: a key held as its serialization. */
public final class i22 extends d0_2 {

    public p32 P;
}
