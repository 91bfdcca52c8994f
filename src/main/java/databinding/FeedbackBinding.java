/*
 * Holds the views of the feedback screen, each passed in once and kept in a final field: the input
 * box, the confirm button and a hint line.
 */
package databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.weltebex.base.ui.ProgressTextView;

/** View binding of activity_feedback. */
public final class FeedbackBinding {
    public final ConstraintLayout root;
    public final EditText etContent;
    /**
     * The confirm button is typed as the app's ProgressTextView, not as a plain TextView.
     */
    public final ProgressTextView tvConfirm;
    public final TextView tvSubHint;

    public FeedbackBinding(ConstraintLayout root, EditText etContent, ProgressTextView tvConfirm,
                           TextView tvSubHint) {
        this.root = root;
        this.etContent = etContent;
        this.tvConfirm = tvConfirm;
        this.tvSubHint = tvSubHint;
    }
}
