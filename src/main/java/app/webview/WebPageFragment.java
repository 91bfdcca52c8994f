/*
 * Hosts the in-app web page. onCreateView inflates and binds the views, configures WebSettings,
 * installs the progress and Play-link clients, and exposes JsBridge to script as "WebBridge". It
 * then fires mBackClickListener so that whoever opened it can run queued work. The url field is
 * set from outside. onViewCreated loads it as given, and onViewStateRestored loads it again with a
 * theme query parameter that matches night mode. getBinding fails until onCreateView has run.
 */
package app.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.github.weltebex.base.view.BaseWebView;
import com.github.weltebex.picmarker.R;

import app.base.AppGlobals;
import app.base.BaseFragment;

import androidx.appcompat.app.AppCompatDelegate;

import bindings.ViewLookup;

import binding.WebPageBinding;

import java.util.Set;

import checks.Preconditions;

import kotlin.ResultKt;

public final class WebPageFragment extends BaseFragment {
    public WebPageBinding binding;
    public JsBridge jsBridge;
    public View.OnClickListener mBackClickListener;
    public String url;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter("inflater", inflater);
        super.onCreateView(inflater, container, savedInstanceState);
        try {
            // This must happen before any WebView exists in the process. Any Throwable is
            // swallowed so that it cannot stop the view from being created.
            WebView.enableSlowWholeDocumentDraw();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        View inflate = getLayoutInflater().inflate(R.layout.fragment_webview, container, false);
        // resourceId always holds the id being looked up, so the exception at the end names the
        // first view that was missing.
        int resourceId = R.id.gLoading;
        View findChildViewById = ViewLookup.findChild(inflate, R.id.gLoading);
        if (findChildViewById != null) {
            Group group = (Group) findChildViewById;
            resourceId = R.id.pbLoading;
            View findChildViewById2 = ViewLookup.findChild(inflate, R.id.pbLoading);
            if (findChildViewById2 != null) {
                ProgressBar progressBar = (ProgressBar) findChildViewById2;
                resourceId = R.id.vLoadingBg;
                View findChildViewById3 = ViewLookup.findChild(inflate, R.id.vLoadingBg);
                if (findChildViewById3 != null) {
                    resourceId = R.id.vWebView;
                    BaseWebView baseWebView = (BaseWebView) ViewLookup.findChild(inflate, R.id.vWebView);
                    if (baseWebView != null) {
                        // The binding is assigned before any getBinding call. Every later
                        // getBinding in this class and in WebPageOpener depends on it.
                        this.binding = new WebPageBinding((ConstraintLayout) inflate, group, progressBar, findChildViewById3, baseWebView);
                        BaseWebView baseWebView2 = getBinding().webView;
                        Preconditions.checkNotNullExpressionValue("vWebView", baseWebView2);
                        jsBridge = new JsBridge(baseWebView2);
                        WebSettings settings = getBinding().webView.getSettings();
                        Preconditions.checkNotNullExpressionValue("getSettings(...)", settings);
                        settings.setMediaPlaybackRequiresUserGesture(false);
                        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                        settings.setJavaScriptEnabled(true);
                        settings.setUseWideViewPort(true);
                        settings.setDefaultTextEncodingName("UTF-8");
                        settings.setLoadWithOverviewMode(true);
                        settings.setDomStorageEnabled(true);
                        settings.setDatabaseEnabled(true);
                        getBinding().webView.setHapticFeedbackEnabled(false);
                        settings.setPluginState(WebSettings.PluginState.ON);
                        settings.setJavaScriptCanOpenWindowsAutomatically(true);
                        settings.setAllowFileAccess(true);
                        settings.setAllowContentAccess(true);
                        // File access stays on, but pages loaded from file URLs cannot read other
                        // files or other origins.
                        settings.setAllowUniversalAccessFromFileURLs(false);
                        settings.setAllowFileAccessFromFileURLs(false);
                        ProgressChromeClient progressChromeClient = new ProgressChromeClient(this);
                        PlayStoreWebClient playStoreWebClient = new PlayStoreWebClient(this);
                        getBinding().webView.setWebChromeClient(progressChromeClient);
                        getBinding().webView.setWebViewClient(playStoreWebClient);
                        WebView webView = getBinding().webView;
                        JsBridge jsBridge = this.jsBridge;
                        if (jsBridge == null) {
                            Preconditions.throwUninitializedPropertyAccessException("mJsInterface");
                            throw null;
                        }
                        // This exposes the bridge to page script as window.WebBridge, so a page
                        // calls WebBridge.call(json).
                        webView.addJavascriptInterface(jsBridge, "WebBridge");
                        View.OnClickListener onClickListener = this.mBackClickListener;
                        if (onClickListener != null) {
                            // When WebPageOpener.openIn set this, the call runs and clears that
                            // opener's pendingTasks. It fires only after the bridge and clients
                            // are installed, so the queued work sees a configured WebView.
                            onClickListener.onClick(null);
                        }
                        return getBinding().root;
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The message carries the full resource
        // name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(resourceId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter("view", view);
        // The url is loaded exactly as stored. onViewStateRestored runs next in the fragment
        // lifecycle and loads it again with the theme parameter applied. Errors are swallowed.
        String url = this.url;
        if (url != null) {
            try {
                getBinding();
                getBinding().webView.loadUrl(url);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        // The value stays true only when night mode is forced on with no context, or when the
        // configuration reports night.
        boolean dark = true;
        super.onViewStateRestored(savedInstanceState);
        String url = this.url;
        Context context = getContext();
        // Dark when night mode is forced on, or when the current configuration is in night mode.
        themeCheck:
        {
            // Without a context, the default night mode decides: NO gives light, YES gives dark,
            // and FOLLOW_SYSTEM falls back to the app context's configuration. Any other mode
            // leaves context null, which gives light.
            if (context == null) {
                int mode = AppCompatDelegate.getDefaultNightMode();
                if (mode != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                    if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
                        dark = false;
                        break themeCheck;
                    }
                    if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
                        break themeCheck;
                    }
                } else {
                    context = AppGlobals.appContext;
                    Preconditions.checkNotNull(context);
                }
            }
            // The mask keeps only the night bits of uiMode, so other UI mode flags do not affect
            // the result.
            if (context == null || (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                dark = false;
            }
        }
        String theme = dark ? "dark" : "light";
        if (url != null) {
            Uri uri = Uri.parse(url);
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            Uri.Builder builder = Uri.parse(url).buildUpon();
            // When a theme parameter exists, the query is rebuilt name by name, replacing only the
            // theme value. For example, in dark mode "?a=1&theme=light" becomes "?a=1&theme=dark",
            // and "?a=1" becomes "?a=1&theme=dark". Each name keeps only its first value.
            if (queryParameterNames.contains("theme")) {
                builder.clearQuery();
                for (String name : queryParameterNames) {
                    if (TextUtils.equals("theme", name)) {
                        builder.appendQueryParameter(name, theme);
                    } else {
                        builder.appendQueryParameter(name, uri.getQueryParameter(name));
                    }
                }
            } else {
                builder.appendQueryParameter("theme", theme);
            }
            url = builder.build().toString();
        }
        // Storing the themed url means the next restore finds theme already present and replaces
        // it instead of adding a second one.
        this.url = url;
        if (url != null) {
            // This runs after onCreateView, so the binding exists and the page reloads with the
            // theme.
            getBinding().webView.loadUrl(url);
        }
    }

    @Override
    public final void setupViews() {
    }

    /**
     * Throws through throwUninitializedPropertyAccessException until onCreateView has assigned
     * binding, for example when called before the fragment's view exists.
     */
    public final WebPageBinding getBinding() {
        WebPageBinding webPageBinding = this.binding;
        if (webPageBinding != null) {
            return webPageBinding;
        }
        Preconditions.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
