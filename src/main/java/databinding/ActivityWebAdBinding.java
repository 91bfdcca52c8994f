/*
 * Holds the views of a web page screen that has an ad area and a loading indicator, all set once
 * in the constructor and kept in final fields for callers to reach directly.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** View binding of activity_web_view_ad. */
public final class ActivityWebAdBinding {
    public final LinearLayout root;
    /**
     * Frame for the ad, kept apart from vWebContainer.
     */
    public final FrameLayout adContainer;
    public final ImageView ivBack;
    public final LinearLayout llTitleBar;
    /**
     * The bar and its text are separate fields and nothing here keeps them in step, so a caller
     * that updates progress sets both.
     */
    public final ProgressBar pbProgress;
    public final TextView tvProgress;
    public final FrameLayout vProgress;
    public final FrameLayout vWebContainer;

    public ActivityWebAdBinding(LinearLayout root, FrameLayout adContainer, ImageView ivBack,
                                LinearLayout llTitleBar, ProgressBar pbProgress, TextView tvProgress,
                                FrameLayout vProgress, FrameLayout vWebContainer) {
        this.root = root;
        this.adContainer = adContainer;
        this.ivBack = ivBack;
        this.llTitleBar = llTitleBar;
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
        this.vProgress = vProgress;
        this.vWebContainer = vWebContainer;
    }
}
