/*
 * Holds a title bar's back button, root row and title, each set once.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of view_title_bar. */
public final class TitleBarBinding {
    public final ImageView ivBack;
    public final LinearLayout root;
    public final TextView tvTitle;

    /**
     * Unlike the other bindings, this constructor takes the root as its second argument, not its
     * first.
     */
    public TitleBarBinding(ImageView ivBack, LinearLayout root, TextView tvTitle) {
        this.ivBack = ivBack;
        this.root = root;
        this.tvTitle = tvTitle;
    }
}
