/*
 * Activity base that shows a native ad in getAdContainer() unless the "PAYMENT_IS_PRO" preference
 * is true. For other users, onCreate adds the activity to AdCache.callbacks and posts a
 * NativeAdPreloader to the main thread. AdCache then calls onAdLoaded, which wraps the ad in a
 * template view inside the container. onResume and onEvent hide the container once the preference
 * reads true. onDestroy unregisters the activity and queues an AdIdleHandler holding the last ad
 * shown.
 */
package app.base;

import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.View;
import android.widget.FrameLayout;

import com.github.weltebex.base.webview.WebAdActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import ads2.AdCache;
import ads2.AdIdleHandler;
import ads2.NativeAdPreloader;
import app.ads.template.BaseTemplateView;
import app.ads.template.SmallTemplateView;
import app.ads.template.TemplateStyle;
import app.crash.ErrorLogger;
import app.analytics.AnalyticsHolder;

public abstract class ProAdActivity extends BaseActivity implements AdCache.Callback {

    public NativeAd lastNativeAd;

    public abstract FrameLayout getAdContainer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Pro users return before registering, so no ad is loaded for them. If reading the
            // preference throws, the error is logged and the code falls through as if the user
            // were not pro.
            if (AppGlobals.getPrefs().getBoolean("PAYMENT_IS_PRO", false)) return;
        } catch (Exception e) {
            ErrorLogger.logError();
        }

        // 增加监听，广告加载会回调
        AdCache.callbacks.add(this);

        // 开启广告预取
        AppGlobals.mainHandler.post(new NativeAdPreloader());

        AnalyticsHolder.AnalyticsLogger.logEvent("ad_try_show", null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdCache.callbacks.remove(this);

        AdIdleHandler task = new AdIdleHandler(lastNativeAd);
        MessageQueue mq = Looper.myQueue();
        // Looper.myQueue is the queue of the thread running onDestroy, and the handler is called
        // when that queue next goes idle.
        mq.addIdleHandler(task);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Only a true preference goes on to hide the container; a read failure returns and
            // leaves the container as it is.
            if (!AppGlobals.getPrefs().getBoolean("PAYMENT_IS_PRO", false)) {
                return;
            }
        } catch (Exception e) {
            ErrorLogger.logError();
            return;
        }
        FrameLayout adContainer = getAdContainer();
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onEvent(String event, Object arg) {
        try {
            // The same check as onResume, so any TouchRegistry event hides the ad once the user is
            // pro, whatever its name or argument.
            if (!AppGlobals.getPrefs().getBoolean("PAYMENT_IS_PRO", false)) {
                return;
            }
        } catch (Exception e) {
            ErrorLogger.logError();
            return;
        }
        FrameLayout mTemplateView = getAdContainer();
        if (mTemplateView != null) {
            mTemplateView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAdLoaded(NativeAd nativeAd) {
        // A null ad is ignored, and any template already shown stays.
        if (nativeAd == null) return;

        FrameLayout mTemplateView = getAdContainer();
        if (mTemplateView != null) {
            BaseTemplateView templateView;
            TemplateStyle styles;
            // A WebAdActivity gets a BaseTemplateView and any other activity gets a
            // SmallTemplateView, each with a default TemplateStyle.
            if (this instanceof WebAdActivity) {
                templateView = new BaseTemplateView(this);
                styles = new TemplateStyle();
            } else {
                templateView = new SmallTemplateView(this);
                styles = new TemplateStyle();
            }
            templateView.setStyles(styles);

            // This is kept for the AdIdleHandler queued in onDestroy; each newer ad replaces it.
            lastNativeAd = nativeAd;
            templateView.setNativeAd(nativeAd);
            // Clearing first leaves only the newest template in the container.
            mTemplateView.removeAllViews();
            mTemplateView.addView(templateView);
            AnalyticsHolder.AnalyticsLogger.logEvent("ad_show_success", null);
        }
    }

}
