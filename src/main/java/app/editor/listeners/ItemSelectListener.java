/*
 * A callback that is notified with the sticker controller of an item the user selected.
 */
package app.editor.listeners;

import annotation.shape.StickerController;

public interface ItemSelectListener {
    void onItemSelected(StickerController stickerController);
}
