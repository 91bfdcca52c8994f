package com.google.android.gms.internal.ads;

/**
 * Stand-in for Tink's AesGcmSivKey proto. Decoding protos is not part of this build, so F()
 * refuses.
 */
public final class i62 extends ha2 {

    public int version;
    public k92 keyValue;

    public static i62 F(k92 bytes, y92 registry) throws ya2 {
        throw new ya2("No protobuf decoding in this build");
    }

    public int D() {
        return version;
    }

    public k92 G() {
        return keyValue;
    }

    public static ia2 E() {
        return new ia2(new i62());
    }

    public static void I(i62 message, k92 keyValue) {
        message.keyValue = keyValue;
    }
}
