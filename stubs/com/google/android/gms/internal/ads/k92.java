package com.google.android.gms.internal.ads;

import java.util.Arrays;

/** Stand-in for the protobuf ByteString inside the Mobile Ads SDK. */
public class k92 {

    final byte[] bytes;

    k92(byte[] bytes) {
        this.bytes = bytes;
    }

    public static i92 E(byte[] source, int offset, int length) {
        return new i92(Arrays.copyOfRange(source, offset, offset + length));
    }

    public int k() {
        return bytes.length;
    }

    public byte[] d() {
        return Arrays.copyOf(bytes, bytes.length);
    }
}
