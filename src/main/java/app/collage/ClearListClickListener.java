/*
 * Click listener that re-sends the fragment's current collage list to its vertical and horizontal
 * adapters. The list itself is not changed, and the sort adapter is not updated.
 */
package app.collage;

import android.view.View;

import app.image.ItemKey;
import app.recycler.BaseListAdapter;

import java.util.ArrayList;

import runtime.Preconditions;

public final class ClearListClickListener implements View.OnClickListener {
    public final CollageLongImageFragment fragment;

    public ClearListClickListener(CollageLongImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollageLongImageFragment collageLongImageFragment = this.fragment;
        Preconditions.checkNotNull("this$0", collageLongImageFragment);
        BaseListAdapter baseListAdapter = collageLongImageFragment.verticalAdapter;
        ArrayList<ItemKey> items = collageLongImageFragment.collageItems;
        // setItems gets the live collageItems list, so both adapters show whatever the list holds
        // at click time.
        baseListAdapter.setItems(items);
        collageLongImageFragment.horizontalAdapter.setItems(items);
    }
}
