package com.google.android.gms.internal.ads;

import java.util.Arrays;

/** Stand-in for Tink's Bytes: an immutable byte string. */
public final class v82 {

    private final byte[] data;

    public v82(byte[] data) {
        this.data = Arrays.copyOf(data, data.length);
    }

    public byte[] b() {
        return Arrays.copyOf(data, data.length);
    }
}
