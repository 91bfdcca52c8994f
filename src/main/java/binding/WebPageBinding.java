/*
 * Plain holder for the views of fragment_webview. The caller fills it through the constructor; it
 * looks up nothing itself.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.github.weltebex.base.view.BaseWebView;

/** View binding of fragment_webview. */
public final class WebPageBinding {
    public final ConstraintLayout root;
    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references at
     * once.
     */
    public final Group gLoading;
    public final ProgressBar pbLoading;
    public final View vLoadingBg;
    public final BaseWebView webView;

    public WebPageBinding(ConstraintLayout root, Group gLoading, ProgressBar pbLoading, View vLoadingBg,
                          BaseWebView webView) {
        this.root = root;
        this.gLoading = gLoading;
        this.pbLoading = pbLoading;
        this.vLoadingBg = vLoadingBg;
        this.webView = webView;
    }
}
