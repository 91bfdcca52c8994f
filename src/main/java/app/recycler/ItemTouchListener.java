/*
 * Callbacks that a drag-and-swipe helper uses to report moves, selection changes and swipe
 * removals.
 */
package app.recycler;

public interface ItemTouchListener {

  /**
   * 移动成功
   * */
  void onItemMoved(int indexFrom, int indexTo);

  /**
   * 选中item
   * */
  void onItemSelected(int actionState);

  /**
   * item滑动删除
   * */
  void onItemSwiped(int index);
}
