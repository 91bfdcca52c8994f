/*
 * Matches at most one cached ad with a waiting callback, then tops up the cache by sending another
 * request through the shared loader.
 */
package ads2;

import app.analytics.AnalyticsHolder;
import app.crash.RequestFactory;
import app.crash.RequestWrapper;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import e6.Logger2;

public final class NativeAdPreloader implements Runnable {

  @Override
  public void run() {
    // First hand an already loaded ad to the newest waiting callback
    if (!AdCache.loadedAds.isEmpty() && !AdCache.callbacks.isEmpty()) {
      // Ads leave from the head of the queue but callbacks leave from the tail. The oldest ad
      // therefore goes to the most recently added callback.
      NativeAd ad = AdCache.loadedAds.pop();
      AdCache.Callback cb = AdCache.callbacks.pollLast();
      if (cb != null) cb.onAdLoaded(ad);
    }


    // Loads more while fewer than two ads are cached.
    if (AdCache.loadedAds.size() >= 2) {
      return;
    }

    // Load new ads
    t5.e_2 adLoader = AdCache.adLoader;
    if (adLoader != null) {
      try {
        // When this call returns true, no request is sent. A remote failure here is only logged,
        // and the request still goes out.
        if (adLoader.c.g()) {
          return;
        }
      } catch (RemoteException e) {
        Logger2.error("Failed to check if ad is loading.", e);
      }
    }
    AnalyticsHolder.AnalyticsLogger.logEvent("ad_load_start", null);
    adLoader = AdCache.adLoader;
    if (adLoader != null) {
      RequestWrapper request = new RequestWrapper(new t5.f_2.a_2().a);
      try {
        adLoader.c.loadAd(RequestFactory.create(adLoader.b, request), 3);
      } catch (RemoteException e) {
        Logger2.warn("Failed to load ads.", e);
      }
    }
  }
}
