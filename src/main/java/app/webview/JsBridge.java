package app.webview;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.github.weltebex.base.view.BaseWebView;

import com.google.android.gms.internal.ads.d6_2;

import java.util.HashMap;

import app.analytics.SharedInstances;

import app.base.AppGlobals;
import app.base.CrashSafeRunnable;

import jsapi.JsCall;
import jsapi.JsHandler;

import serialization.JsonCodec;

import checks.Preconditions;

import tc.a_2;

import java.util.Map;

public final class JsBridge {
    public final HashMap<String, JsHandler> jsHandlers = new HashMap<>();
    public WebView webView;

    public JsBridge(BaseWebView baseWebView) {
        PackageChecker packageChecker = new PackageChecker();
        jsHandlers.put("hasInstall", packageChecker);
    }

    @JavascriptInterface
    public final void call(String json) {
        Preconditions.checkNotNullParameter("json", json);
        Context context = AppGlobals.appContext;
        AppGlobals.mainHandler.post(new CrashSafeRunnable() {
            @Override
            public final void doRun() {
                JsCall jsCall;
                JsonCodec codec = SharedInstances.sharedInstance;
                try {
                    jsCall = (JsCall) d6_2.n(JsCall.class).cast(SharedInstances.sharedInstance.fromJson(json, new a_2<>(JsCall.class)));
                } catch (Exception e) {
                    e.printStackTrace();
                    jsCall = null;
                }
                JsHandler jsHandler = jsHandlers.get(null);
                Map map = null;
                if (jsHandler != null) {
                    map = jsHandler.checkInstalled(jsCall != null ? jsCall.result : null);
                }
                if (jsCall != null) {
                    jsCall.result = map;
                }
            }
        });
    }
}
