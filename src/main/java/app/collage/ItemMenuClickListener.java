/*
 * Click listener for a collage item's menu view. It reads the ItemKey stored as the view's tag,
 * finds that item in the fragment's list, and opens a dialog whose choices ItemDialogClickListener
 * handles with the found index and item.
 */
package app.collage;

import android.app.AlertDialog;
import android.view.View;

import app.image.ItemKey;

import com.github.weltebex.picmarker.R;

import java.util.ArrayList;

import runtime.Preconditions;

public final class ItemMenuClickListener implements View.OnClickListener {
    public final CollageLongImageFragment fragment;

    public ItemMenuClickListener(CollageLongImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollageLongImageFragment collageLongImageFragment = this.fragment;
        Preconditions.checkNotNull("this$0", collageLongImageFragment);
        view.clearFocus();
        Object tag = view.getTag();
        // Views without an ItemKey tag, or whose item is no longer in the list, open no dialog.
        if (tag instanceof ItemKey) {
            ArrayList<ItemKey> items = collageLongImageFragment.collageItems;
            int index = items.indexOf(tag);
            if (index != -1) {
                new AlertDialog.Builder(collageLongImageFragment.getContext()).setItems(R.array.array_collage_long_dlg_items, new ItemDialogClickListener(collageLongImageFragment, index, tag)).show();
            }
        }
    }
}
