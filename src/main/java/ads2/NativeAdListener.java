/*
 * Handles native ad events. A failed load has its message logged and an analytics event sent, and
 * each click sends its own analytics event.
 */
package ads2;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.analytics.AnalyticsHolder;

public final class NativeAdListener extends AdListener {
  @Override
  public final void onAdFailedToLoad(LoadAdError errorCode) {
    String msg = errorCode.message;
    Log.e("ad_native", "load_failed " + msg);
    AnalyticsHolder.AnalyticsLogger.logEvent("ad_load_failed", null);
  }
  @Override
  public final void onAdClicked() {
    AnalyticsHolder.AnalyticsLogger.logEvent("ad_clicked", null);
  }
}
