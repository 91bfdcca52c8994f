/*
 * Removes a swiped row from items, which must be mutable, and animates only that single removal.
 */
package app.recycler;

public abstract class SwipeableListAdapter<T> extends BaseListAdapter<T> implements ItemTouchListener {

  @Override public final void onItemSwiped(int index) {
    items.remove(index);
    notifyItemRemoved(index);
  }
}
