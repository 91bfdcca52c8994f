/*
 * Holds the views of a web page screen, each handed in once through the constructor and kept in a
 * final field, so callers reach the back button, title and web container directly.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_base_web_view. */
public final class ActivityBaseWebViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final LinearLayout llTitleBar;
    public final TextView tvTitle;
    /**
     * Frame that a web view is placed into; the binding itself holds no web view.
     */
    public final FrameLayout vWebContainer;

    public ActivityBaseWebViewBinding(ConstraintLayout root, ImageView ivBack, LinearLayout llTitleBar,
                                      TextView tvTitle, FrameLayout vWebContainer) {
        this.root = root;
        this.ivBack = ivBack;
        this.llTitleBar = llTitleBar;
        this.tvTitle = tvTitle;
        this.vWebContainer = vWebContainer;
    }
}
