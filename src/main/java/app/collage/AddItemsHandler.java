/*
 * Result callback that inserts a batch of loaded items into a collage fragment's list, either at a
 * position read from the fragment arguments or at the end. It then refreshes the vertical,
 * horizontal and sort adapters with that list.
 */
package app.collage;

import android.os.BaseBundle;

import callbacks.ResultCallback;

import app.image.ItemKey;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import runtime.Preconditions;

public final class AddItemsHandler extends Lambda implements ResultCallback {
    public final CollageLongImageFragment fragment;

    public AddItemsHandler(CollageLongImageFragment collageLongImageFragment) {
        super(1);
        this.fragment = collageLongImageFragment;
    }

    @Override // callbacks.ResultCallback
    public final Object onResult(Object obj) {
        ArrayList loaded = (ArrayList) obj;
        Preconditions.checkNotNull("it", loaded);
        CollageLongImageFragment collageLongImageFragment = this.fragment;
        BaseBundle bundle = collageLongImageFragment.getArguments();
        // Missing arguments and a missing key both give -1, which means append. For example, an
        // index of 2 places the batch before the item now at 2, and an index above the list size
        // makes addAll throw IndexOutOfBoundsException.
        int insertIndex = bundle != null ? bundle.getInt(collageLongImageFragment.addIndexKey, -1) : -1;
        ArrayList<ItemKey> items = collageLongImageFragment.collageItems;
        if (insertIndex == -1) {
            items.addAll(loaded);
        } else {
            items.addAll(insertIndex, loaded);
        }
        collageLongImageFragment.verticalAdapter.setItems(items);
        collageLongImageFragment.horizontalAdapter.setItems(items);
        collageLongImageFragment.sortAdapter.setItems(items);
        return Unit.INSTANCE;
    }
}
