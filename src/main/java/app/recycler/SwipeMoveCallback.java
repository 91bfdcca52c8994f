/*
 * ItemTouchHelper callback that turns drag and swipe gestures into calls on the listener field.
 * The allowed directions come from the layout manager, and each move, swipe and selection change
 * is forwarded. listener must be set before any gesture, because each callback uses it without a
 * null check.
 */
package app.recycler;

import android.graphics.Canvas;
import android.os.Build;
import android.view.HapticFeedbackConstants;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class SwipeMoveCallback extends ItemTouchHelper.Callback {
  public ItemTouchListener listener;

  @Override public final int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder holder) {
    final RecyclerView.LayoutManager manager = rv.getLayoutManager();
    // Without a layout manager, dragging goes left or right and swiping goes up or down.
    if (manager == null) return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
    int dragFlag = (manager.canScrollVertically()) ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
    if (manager.canScrollHorizontally()) dragFlag = dragFlag | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    // A grid drags in all four directions, replacing the flags derived from scrolling.
    if (manager instanceof GridLayoutManager) dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    // Swiping runs across the scroll axis. For example, a vertical LinearLayoutManager gives drag
    // UP|DOWN and swipe LEFT|RIGHT.
    return (manager.canScrollVertically()) ? makeMovementFlags(dragFlag, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT)
        : makeMovementFlags(dragFlag, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
  }

  @Override
  public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
      boolean isCurrentlyActive) {
    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
  }

  @Override public final boolean onMove(RecyclerView recyclerView,
      RecyclerView.ViewHolder rvHolder, RecyclerView.ViewHolder targetHolder) {
    // The TEXT_HANDLE_MOVE constant exists from API 27 (O_MR1), so older devices skip the haptic
    // tick.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      recyclerView.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
    }
    final int from = rvHolder.getBindingAdapterPosition(),
        target = targetHolder.getBindingAdapterPosition();
    // Returning true tells ItemTouchHelper that the move happened, but reordering the data is left
    // entirely to the listener.
    listener.onItemMoved(from, target);
    return true;
  }

  @Override public final void onSwiped(RecyclerView.ViewHolder holder, int direction) {
    listener.onItemSwiped(holder.getBindingAdapterPosition());
    // ItemTouchHelper reports the selection idle before the swipe's removal: report it again after.
    listener.onItemSelected(ItemTouchHelper.ACTION_STATE_IDLE);
  }

  @Override
  public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    listener.onItemSelected(actionState);
  }

  @Override
  public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);
  }

  @Override
  public final long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
    return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
  }
}
