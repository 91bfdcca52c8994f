/*
 * Holds static state shared by the ad classes: a queue of loaded native ads, callbacks waiting for
 * one, and the current loader.
 */
package ads2;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.LinkedList;

public final class AdCache {
  public static final LinkedList<NativeAd> loadedAds = new LinkedList<>();
  public static final LinkedList<Callback> callbacks = new LinkedList<>();

  public interface Callback {
    void onAdLoaded(NativeAd ad);
  }

  public static t5.e_2 adLoader;
}
