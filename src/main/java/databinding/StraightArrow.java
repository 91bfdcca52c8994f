/*
 * Holds an icon and two texts under one root, each set once in the constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of view_get_pro_top. */
public final class StraightArrow {
    public final ConstraintLayout root;
    public final ImageView ivIcon;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * Argument order is root, icon, content, title; swapping the two texts still compiles, since
     * both are TextView.
     */
    public StraightArrow(ConstraintLayout root, ImageView ivIcon, TextView tvContent, TextView tvTitle) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
