package com.google.android.gms.internal.ads;

/**
 * Stand-in for Tink's KmsEnvelopeAeadKey proto. Decoding protos is not part of this build, so F()
 * refuses.
 */
public final class o72 extends ha2 {

    public int version;
    public Object params;

    public static o72 F(k92 bytes, y92 registry) throws ya2 {
        throw new ya2("No protobuf decoding in this build");
    }

    public int D() {
        return version;
    }

    public Object G() {
        return params;
    }

    public static ia2 E() {
        return new ia2(new o72());
    }

    public static void I(o72 message, q72 params) {
        message.params = params;
    }
}
