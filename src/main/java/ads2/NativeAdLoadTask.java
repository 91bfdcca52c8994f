/*
 * Builds a native ad loader and sends one ad request, unless the stored preference marks the user
 * as pro. The loader is put together from a builder holding the application context and ad unit
 * id. It gets a listener for loaded ads, an event listener and native options, and is then stored
 * in AdCache, where NativeAdPreloader reuses it for later requests. Remote failures while adding
 * the listener, setting options or loading are logged and do not stop the steps that follow.
 */
package ads2;

import app.analytics.AnalyticsHolder;
import app.base.AppGlobals;
import app.crash.AdLoaderApi;
import app.crash.ErrorLogger;
import app.crash.RequestFactory;
import app.crash.RequestWrapper;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.dr;
import com.google.android.gms.internal.ads.x00;

import e6.Logger2;

import java.util.Objects;

public final class NativeAdLoadTask implements Runnable {
  @Override
  public void run() {
    try {
      AppGlobals.getPrefs().getBoolean("PAYMENT_IS_PRO", false);
    } catch (Exception e) {
      ErrorLogger.logError();
    }
    // Pro users get no ads
    try {
      if (AppGlobals.getPrefs().getBoolean("PAYMENT_IS_PRO", false)) {
        return;
      }
    } catch (Exception e) {
      ErrorLogger.logError();
    }
    t5.e_2 adLoader = AdCache.adLoader;
    // The ad unit id is empty, so nothing is loaded here
    if (!TextUtils.isEmpty("")) {

      Context appContext = AppGlobals.appContext;
      Objects.requireNonNull(appContext);
      t5.e_2.a_2 builder = new t5.e_2.a_2(appContext, "");
      AdLoaderApi loader = builder.b;

      NativeAdLoadedListener listener = new NativeAdLoadedListener(0);
      try {
        loader.addNativeListener(new x00(listener));
      } catch (RemoteException e) {
        Logger2.error("Failed to add google native ad listener", e);
      }
      builder.b(new NativeAdListener());
      try {
        loader.setNativeOptions(new dr(4, false, -1, false, 1, null, false, 0, 0, false, 0));
      } catch (RemoteException e) {
        Logger2.error("Failed to specify native ad options", e);
      }

      AdCache.adLoader = builder.a();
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
}
