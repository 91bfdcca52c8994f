package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads SDK's native ad options parcel; the options are not used. */
public final class dr {

    public dr(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
              boolean customMuteThisAdRequested, int mediaAspectRatio, int swipeGestureDirection,
              boolean tapsAllowed, int mediaAspectRatioInt) {
    }
}
