/*
 * Tests the in-app web page screens, WebViewActivity and WebAdActivity, each started by page()
 * with a KEY_URL to load. fragment() finds the WebPageFragment by its tag, so it is used only
 * after setup. Through ShadowWebView the tests read the last URL loaded or script run and call the
 * page's clients directly: to report progress, to route links, to answer the JavaScript bridge and
 * to count down the ad screen. Firebase and AdCache are read directly to check the ad screen's
 * events and its registration.
 */
package com.github.weltebex.picmarker.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.weltebex.base.webview.WebAdActivity;
import com.github.weltebex.base.webview.WebViewActivity;
import com.github.weltebex.picmarker.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;

import ads2.AdCache;

import app.webview.WebPageFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens built on the in-app web page: the page itself, its bridge, the ad wall. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    private static Intent page(Class<?> screen) {
        // The package is written out, so it must match the test app's package, which the bridge
        // test also expects to be installed.
        return new Intent().setClassName("com.github.weltebex.picmarker", screen.getName())
                .putExtra("KEY_URL", "https://example.org/privacy");
    }

    private static WebPageFragment fragment(WebViewActivity activity) {
        // Null until setup has added the fragment.
        return (WebPageFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_WEB_FRAGMENT");
    }

    @Test
    public void aWebPageLoadsWithTheThemeHidesItsSpinnerAndSendsStoreLinksOut() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, page(WebViewActivity.class)).setup().get();
        WebView web = fragment(activity).getBinding().webView;
        ShadowWebView shadowWeb = shadowOf(web);
        // The page is asked for the light theme through a query parameter; the night test below
        // gets dark.
        assertEquals("https://example.org/privacy?theme=light", shadowWeb.getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        View loading = activity.findViewById(R.id.pbLoading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Progress is fed to the chrome client by hand because the shadow never loads the page.
        shadowWeb.getWebChromeClient().onProgressChanged(web, 100);
        // The looper is advanced 100 ms so that a posted or delayed hide has run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, loading.getVisibility());

        Uri store = Uri.parse("https://play.google.com/store/apps/details?id=x");
        // true means the WebView does not load the store link itself; the screen starts an
        // ACTION_VIEW intent for it instead.
        assertTrue(shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, new WebResourceRequest() {
            public Uri getUrl() { return store; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return null; }
        }));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(store, view.getData());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "night")
    public void underTheDarkThemeThePageAsksForIt() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, page(WebViewActivity.class)).setup().get();
        assertEquals("https://example.org/privacy?theme=dark", shadowOf(fragment(activity).getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void theBridgeTellsThePageWhichAppsAreInstalled() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, page(WebViewActivity.class)).setup().get();
        // The call names a method, a callback and the package names to check.
        fragment(activity).jsBridge.call("{\"method\":\"hasInstall\",\"callback\":\"onInstalled\","
                + "\"result\":{\"pkgNames\":[\"com.github.weltebex.picmarker\",\"no.such.pkg\"]}}");
        shadowOf(Looper.getMainLooper()).idle();
        // The answer calls the named callback with the request, and result is replaced by one
        // boolean for each package in input order: the app's own package is installed, while
        // no.such.pkg is not.
        assertEquals("onInstalled({\"method\":\"hasInstall\",\"callback\":\"onInstalled\",\"result\":{\"result\":[true,false]}})",
                shadowOf(fragment(activity).getBinding().webView).getLastEvaluatedJavascript());
    }

    @Test
    @Config(instrumentedPackages = "com.github.weltebex.base.webview") // its clock follows the looper's
    public void theAdWallCountsDownBeforeItCanBeLeft() {
        WebAdActivity activity = Robolectric.buildActivity(WebAdActivity.class, page(WebAdActivity.class)).setup().get();
        // Back is ignored while the countdown runs, and the back button stays hidden.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.ivBack).getVisibility());

        // 46 seconds of looper time is enough for the countdown to end; the back button then
        // shows, the progress view hides, and leaving works.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivBack).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.vProgress).getVisibility());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAdScreenWaitsForANativeAdAndStartsALoad() {
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events;
        // The event list outlives a single test, so it is cleared first; indexes 0 and 1 then mean
        // the first two events logged by this screen.
        events.clear();
        ActivityController<WebAdActivity> screen = Robolectric.buildActivity(WebAdActivity.class, page(WebAdActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen registers with AdCache while it waits for an ad, and destroying it removes it
        // again.
        assertTrue(AdCache.callbacks.contains(screen.get()));
        assertEquals("ad_try_show", events.get(0).first);
        assertEquals("ad_load_start", events.get(1).first);

        screen.destroy();
        assertFalse(AdCache.callbacks.contains(screen.get()));
    }
}
