/*
 * Keeps navigation inside the WebView, except for links whose host is exactly play.google.com.
 * Those are handed to the system as an ACTION_VIEW intent through the fragment's context. Request
 * interception is left to the default behaviour.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import checks.Preconditions;

public final class PlayStoreWebClient extends WebViewClient {
    public final WebPageFragment fragment;

    public PlayStoreWebClient(WebPageFragment webPageFragment) {
        this.fragment = webPageFragment;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        String host;
        Uri uri = null;
        // A missing request or URL leaves host null. TextUtils.equals then fails, and the default
        // handling is used.
        if (request == null || (uri = request.getUrl()) == null) {
            host = null;
        } else {
            host = uri.getHost();
        }
        // The match is exact, so a subdomain such as x.play.google.com, or any other host, stays
        // in the WebView.
        if (TextUtils.equals(host, "play.google.com")) {
            Context context = fragment.getContext();
            // When the host matched, the request and its URL are non-null. Concatenating with ""
            // just turns the Uri into its string form.
            String url = (request != null ? request.getUrl() : uri) + "";
            boolean isStarted = false;
            if (context != null) {
                Uri parsedUri = Uri.parse(url);
                Preconditions.checkNotNullExpressionValue("parse(...)", parsedUri);
                Intent intent = new Intent(Intent.ACTION_VIEW, parsedUri);
                try {
                    context.startActivity(intent);
                    isStarted = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Returning true stops the WebView from loading the link. With no attached context, or
            // if startActivity throws (for example, when no app handles the intent), the result is
            // false and the WebView loads the page itself.
            return isStarted;
        }
        return super.shouldOverrideUrlLoading(webView, request);
    }
}
