/*
 * Each loaded native ad is appended to AdCache.loadedAds, and then a new NativeAdPreloader is run
 * at once on the calling thread.
 */
package ads2;

import com.google.android.gms.ads.nativead.NativeAd;

/** Kind 0: a loaded native ad joins AdCache and is handed on to a waiting screen. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final int kind;

    public NativeAdLoadedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        AdCache.loadedAds.add(ad);
        new NativeAdPreloader().run();
    }
}
