/*
 * Holds references to the image views, inner linear layout, text view and recycler view of an item
 * layout, stored as Object fields that callers cast back to the view type they need.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder {
    public final Object icon;
    public final Object image;
    public final Object container;
    public final Object title;
    public Object extra;
    public final Object list;
    public Object root;

    public ItemViewHolder(LinearLayout rootLayout, ImageView imageView,
            ImageView imageView2, LinearLayout linearLayout, TextView textView,
            TextView textView2, RecyclerView recyclerView) {
        this.icon = imageView;
        this.image = imageView2;
        this.container = linearLayout;
        this.title = textView;
        this.list = recyclerView;
    }
}
