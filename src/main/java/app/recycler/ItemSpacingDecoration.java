/*
 * Adds spacing only before the first item and after the last item of a RecyclerView, leaving inner
 * items unpadded. Each edge sets both its horizontal and its vertical side, so one decoration
 * serves either orientation.
 */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  public ItemSpacingDecoration(int left, int right, int top, int bottom) {
    this.left = left;
    this.right = right;
    this.top = top;
    this.bottom = bottom;
  }

  @Override
  public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(rect, "or");
      Intrinsics.checkNotNullParameter(view, "v");
      Intrinsics.checkNotNullParameter(recyclerView, "p");
      Intrinsics.checkNotNullParameter(state, "s");
    super.getItemOffsets(rect, view, recyclerView, state);
    final RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
    // getBindingAdapterPosition returns -1 while an update is pending, and a view at -1 gets no
    // leading offset.
    int pos = -1;
    if (viewHolder != null) {
      pos = viewHolder.getBindingAdapterPosition();
    }
    // apply top or left(vertical or horizontal list)
    if (pos == 0) {
      rect.top = top;
      rect.left = left;
    }
    // apply bottom or right(vertical or horizontal list)
    final RecyclerView.Adapter adapter = recyclerView.getAdapter();
    // With a single item, position 0 is also the last, so it gets all four offsets. For example,
    // position 4 of 5 items gets bottom and right.
    if (adapter != null && pos + 1 == adapter.getItemCount()) {
      rect.bottom = bottom;
      rect.right = right;
    }
  }
}
