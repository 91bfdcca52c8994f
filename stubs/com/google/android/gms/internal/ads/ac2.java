package com.google.android.gms.internal.ads;

/** Stand-in for the protobuf schema runtime inside the Mobile Ads SDK. */
public final class ac2 {

    public static final ac2 c = new ac2();
}
