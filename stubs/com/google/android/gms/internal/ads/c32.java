package com.google.android.gms.internal.ads;

/** Stand-in for Tink's serialization registration of one key type. */
public final class c32 {

    public final String typeUrl;

    public c32(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
