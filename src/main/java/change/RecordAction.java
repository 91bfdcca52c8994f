/*
 * getType returns 0 for every record, and subclasses supply only undo.
 */
package change;

import annotation.shape.StickerItem;

/** A history entry that is not drawn; undo reverts the change it stands for. */
public abstract class RecordAction implements StickerItem {

    public abstract void undo();

    @Override
    public int getType() {
        return 0;
    }
}
