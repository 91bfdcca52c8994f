package ads2;

import android.util.Log;

import app.analytics.AnalyticsHolder;

/**
 * Logs load failures with the error text and records failures and clicks as analytics events.
 */
public final class NativeAdListener extends t5.d_2 {
  @Override
  public final void b(t5.k_2 errorCode) {
    String msg = errorCode.b;
    Log.e("ad_native", "load_failed " + msg);
    AnalyticsHolder.AnalyticsLogger.logEvent("ad_load_failed", null);
  }
  @Override
  public final void N() {
    AnalyticsHolder.AnalyticsLogger.logEvent("ad_clicked", null);
  }
}
