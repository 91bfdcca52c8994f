package com.google.android.gms.internal.ads;

/**
 * Stand-in for Tink's AesEaxKeyFormat proto. Decoding protos is not part of this build, so F()
 * refuses.
 */
public final class a62 extends ha2 {
    public int size;
    public c62 params;

    public static a62 F(k92 bytes, y92 registry) throws ya2 {
        throw new ya2("No protobuf decoding in this build");
    }

    public int D() {
        return size;
    }

    public c62 G() {
        return params;
    }
}
