/*
 * Watches page load progress. Every report of 100 posts a TaskRunnable, built from 6 and the
 * fragment, to the main handler 100 ms later, so repeated reports of 100 post repeated tasks.
 */
package app.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.base.AppGlobals;
import app.task.TaskRunnable;

public final class ProgressChromeClient extends WebChromeClient {
    public final WebPageFragment fragment;

    public ProgressChromeClient(WebPageFragment webPageFragment) {
        this.fragment = webPageFragment;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        super.onProgressChanged(webView, progress);
        if (100 <= progress) {
            AppGlobals.mainHandler.postDelayed(new TaskRunnable(6, this.fragment), 100L);
        }
    }
}
