package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the Mobile Ads SDK's wrapper of a native-ad-loaded listener. */
public final class x00 {

    public final NativeAd.OnNativeAdLoadedListener listener;

    public x00(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
