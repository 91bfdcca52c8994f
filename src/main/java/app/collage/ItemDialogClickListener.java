/*
 * Handles a choice in the per-item dialog for a collage entry. Option 0 asks the fragment to pick
 * gallery images for the stored position, option 1 removes the entry, and any other choice is
 * ignored.
 */
package app.collage;

import android.content.DialogInterface;

import app.image.ItemKey;

import java.util.ArrayList;

import runtime.Preconditions;

public final class ItemDialogClickListener implements DialogInterface.OnClickListener {
    public final CollageLongImageFragment fragment;
    /**
     * Index of the item when the dialog opened; only the gallery pick uses it.
     */
    public final int position;
    public final Object item;

    public ItemDialogClickListener(CollageLongImageFragment fragment, int position, Object item) {
        this.fragment = fragment;
        this.position = position;
        this.item = item;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CollageLongImageFragment collageLongImageFragment = this.fragment;
        Preconditions.checkNotNull("this$0", collageLongImageFragment);
        if (which == 0) {
            collageLongImageFragment.pickImagesFromGallery(this.position);
        } else {
            if (which != 1) {
                return;
            }
            ArrayList<ItemKey> items = collageLongImageFragment.collageItems;
            // The item is looked up again rather than relying on position, so removal still hits
            // the right entry if the list shifted after the dialog opened. If the item is no
            // longer in the list, nothing happens.
            int index = items.indexOf(this.item);
            if (index != -1) {
                items.remove(index);
                collageLongImageFragment.verticalAdapter.notifyItemRemoved(index);
                collageLongImageFragment.horizontalAdapter.notifyItemRemoved(index);
                collageLongImageFragment.sortAdapter.notifyItemRemoved(index);
            }
        }
    }
}
