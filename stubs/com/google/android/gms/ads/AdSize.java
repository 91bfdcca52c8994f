package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's banner size. */
public final class AdSize {

    public final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Keeps only the width, while the SDK also works out a banner height.
        return new AdSize(width);
    }
}
