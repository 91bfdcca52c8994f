package com.google.android.gms.internal.ads;

/**
 * Stand-in for Tink's XChaCha20Poly1305KeyFormat proto. Decoding protos is not part of this
 * build, so F() refuses.
 */
public final class c82 extends ha2 {
    public int version;

    public static c82 F(k92 bytes, y92 registry) throws ya2 {
        throw new ya2("No protobuf decoding in this build");
    }

    public int D() {
        return version;
    }
}
