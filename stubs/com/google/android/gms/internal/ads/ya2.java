package com.google.android.gms.internal.ads;

import java.io.IOException;

/** Stand-in for the protobuf InvalidProtocolBufferException inside the Mobile Ads SDK. */
public final class ya2 extends IOException {

    public ya2(String message) {
        super(message);
    }
}
