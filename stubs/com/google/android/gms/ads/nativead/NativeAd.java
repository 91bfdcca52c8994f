package com.google.android.gms.ads.nativead;

/** Stand-in for the Mobile Ads SDK's native ad (a() = destroy) and its loaded-listener. */
public abstract class NativeAd {

    public abstract void a();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
