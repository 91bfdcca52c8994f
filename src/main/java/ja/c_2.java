package ja;

import com.google.android.gms.ads.nativead.NativeAd;

import ads2.AdCache;
import ads2.NativeAdPreloader;

/** Kind 0: a loaded native ad joins AdCache and is handed on to a waiting screen. */
public final class c_2 implements NativeAd.OnNativeAdLoadedListener {

    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        AdCache.loadedAds.add(ad);
        new NativeAdPreloader().run();
    }
}
