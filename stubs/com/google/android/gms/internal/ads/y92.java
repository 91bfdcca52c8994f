package com.google.android.gms.internal.ads;

/** Stand-in for the protobuf ExtensionRegistryLite inside the Mobile Ads SDK. */
public final class y92 {

    public static final y92 b = new y92();
    public static final y92 c = b;
}
