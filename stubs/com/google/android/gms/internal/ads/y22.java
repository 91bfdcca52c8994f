package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

/** Stand-in for Tink's OutputPrefixUtil: the 5-byte prefixes before a ciphertext. */
public final class y22 {

    public static final v82 a = new v82(new byte[0]);

    private y22() {
    }

    /** Legacy and crunchy prefix: 0x00 then the id. */
    public static v82 a(Integer id) {
        return new v82(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    /** Tink prefix: 0x01 then the id. */
    public static v82 b(Integer id) {
        return new v82(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }
}
