package com.google.android.gms.internal.ads;

/** Stand-in for the protobuf LiteralByteString inside the Mobile Ads SDK. */
public final class i92 extends k92 {

    i92(byte[] bytes) {
        super(bytes);
    }
}
