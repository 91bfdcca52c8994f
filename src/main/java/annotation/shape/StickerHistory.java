/*
 * Keeps an undo-style list of items with an index marking the last active entry, so entries after
 * it form a redo tail. push discards that tail before appending, remove shifts index so it keeps
 * pointing at the same entry, and forEachOfType walks only the active prefix. Only remove notifies
 * the ChangeListener, if one is set.
 */
package annotation.shape;

import change.RecordAction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import history.OnRemovedListener;
import runtime.Preconditions;

import java.util.HashSet;
import java.util.LinkedList;

public final class StickerHistory {
    public ChangeListener listener;
    public final LinkedList<StickerItem> items = new LinkedList<>();
    /**
     * -1 means no active entry; index + 1 is the number of active items.
     */
    public int index = -1;

    public interface ChangeListener {
        void onChanged();
    }

    public final void push(StickerItem stickerItem) {
        // With five items and index 2, positions 3 and 4 are removed, the new item lands at
        // position 3 and index becomes 3.
        if (this.index + 1 < this.items.size()) {
            // Drop everything after the current position before appending.
            HashSet stale = new HashSet();
            for (int i = this.index + 1; i < this.items.size(); i++) {
                StickerItem item = (StickerItem) CollectionsKt.getOrNull(this.items, i);
                if (item != null) {
                    stale.add(item);
                }
            }
            this.items.removeAll(stale);
        }
        this.items.add(stickerItem);
        this.index++;
    }

    public final void remove(StickerItem stickerItem) {
        StickerItem item = stickerItem;
        if (item != null) {
            // The item is notified before its position is looked up and it leaves the list.
            if (item instanceof OnRemovedListener) {
                ((OnRemovedListener) item).onRemoved();
            }
            // Only an item at or before index moves the active position back.
            int position = this.items.indexOf(stickerItem);
            // With index 3, removing position 1 leaves index at 2, while removing position 4
            // leaves it at 3.
            if (position != -1 && position <= this.index) {
                this.index--;
            }
            this.items.remove(stickerItem);
            ChangeListener changeListener = this.listener;
            if (changeListener != null) {
                changeListener.onChanged();
            }
        }
    }

    /**
     * Visits only positions 0 through index, skipping markers and deleted controllers. A type of
     * -1 matches every type.
     */
    public final void forEachOfType(int type, kotlin.jvm.functions.Function2<? super Integer, ? super StickerItem, Unit> action) {
        int end = this.index + 1;
        for (int i = 0; i < end; i++) {
            // i is handed to the action as the item's list position; with index -1 the loop does
            // not run at all.
            StickerItem stickerItem = this.items.get(i);
            Preconditions.checkResult("get(...)", stickerItem);
            StickerItem item = stickerItem;
            boolean isMarker = item instanceof RecordAction;
            if ((!isMarker && (!(item instanceof StickerController) || !((StickerController) item).isDeleted())) && (type == -1 || this.items.get(i).getType() == type)) {
                action.invoke(Integer.valueOf(i), item);
            }
        }
    }
}
