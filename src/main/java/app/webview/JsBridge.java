/*
 * Lets JavaScript in the page call into the app and get an answer back. The WebView calls call
 * with a JSON string. The work is posted to the main handler, where the JSON is decoded into a
 * JsCall and its method name picks a handler from jsHandlers. The handler's output replaces the
 * call's result field. If the page named a callback, the whole call is re-encoded and posted back
 * as the text "callback(json)".
 */
package app.webview;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.github.weltebex.base.view.BaseWebView;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import app.analytics.SharedInstances;

import app.base.AppGlobals;
import app.base.CrashSafeRunnable;
import app.queryinfo.DispatchTask;

import jsapi.JsCall;
import jsapi.JsHandler;

import checks.Preconditions;

import java.util.Map;

public final class JsBridge {
    /**
     * Handlers are keyed by JsCall.method. Only "hasInstall" is registered, so any other method
     * name finds no handler and the reply carries a null result.
     */
    public final HashMap<String, JsHandler> jsHandlers = new HashMap<>();
    public WebView webView;

    public JsBridge(BaseWebView baseWebView) {
        this.webView = baseWebView;
        PackageChecker packageChecker = new PackageChecker();
        jsHandlers.put("hasInstall", packageChecker);
    }

    /**
     * The annotation makes this method reachable from page script. The WebView invokes it off the
     * main thread, which is why all work is posted to the main handler.
     */
    @JavascriptInterface
    public final void call(String json) {
        Preconditions.checkNotNullParameter("json", json);
        AppGlobals.mainHandler.post(new CrashSafeRunnable() {
            @Override
            public final void doRun() {
                JsCall jsCall;
                Gson codec = SharedInstances.sharedInstance;
                try {
                    // Malformed JSON throws here and leaves jsCall null. A null call matches no
                    // handler and sends no reply, so the page never hears back.
                    jsCall = (JsCall) Primitives.wrap(JsCall.class).cast(SharedInstances.sharedInstance.fromJson(json, TypeToken.get(JsCall.class)));
                } catch (Exception e) {
                    e.printStackTrace();
                    jsCall = null;
                }
                JsHandler jsHandler = jsHandlers.get(jsCall != null ? jsCall.method : null);
                Map map = null;
                if (jsHandler != null) {
                    // The handler receives the call's own result map as its input, for example
                    // {"pkgNames": [...]}. The same field is overwritten with the handler's output
                    // below.
                    map = jsHandler.checkInstalled(jsCall != null ? jsCall.result : null);
                }
                if (jsCall != null) {
                    jsCall.result = map;
                    // The reply goes to the page's callback function, if it named one.
                    if (jsCall.callback != null && !jsCall.callback.isEmpty()) {
                        // For callback "cb" this produces the text cb({...}), where the braces
                        // hold the full JsCall, including method and callback, with the new
                        // result.
                        AppGlobals.mainHandler.post(new DispatchTask(JsBridge.this, 0,
                                jsCall.callback + "(" + codec.toJson(jsCall) + ")"));
                    }
                }
            }
        });
    }
}
