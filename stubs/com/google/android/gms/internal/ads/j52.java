package com.google.android.gms.internal.ads;

/**
 * Stand-in for Tink's AesCmacKeyFormat proto. Decoding protos is not part of this build, so F()
 * refuses.
 */
public final class j52 extends ha2 {
    public int size;
    public l52 params;

    public static j52 F(k92 bytes, y92 registry) throws ya2 {
        throw new ya2("No protobuf decoding in this build");
    }

    public int D() {
        return size;
    }

    public l52 G() {
        return params;
    }
}
