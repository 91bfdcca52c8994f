package com.google.android.gms.internal.ads;

/**
 * Stand-in for the protobuf GeneratedMessageLite inside the Mobile Ads SDK. Encoding to bytes is
 * not part of this build: c() refuses.
 */
public abstract class ha2 {

    public k92 c() {
        throw new UnsupportedOperationException("No protobuf encoding in this build");
    }
}
