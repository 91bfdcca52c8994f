/*
 * Holds a progress bar and a text under one root, each set once through the constructor.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of view_progress_text. */
public final class ProgressTextBinding {
    public final ConstraintLayout root;
    public final ProgressBar pbProgress;
    /**
     * Kept apart from pbProgress; nothing here ties this text to the bar's value.
     */
    public final TextView tvCenter;

    public ProgressTextBinding(ConstraintLayout root, ProgressBar pbProgress, TextView tvCenter) {
        this.root = root;
        this.pbProgress = pbProgress;
        this.tvCenter = tvCenter;
    }
}
