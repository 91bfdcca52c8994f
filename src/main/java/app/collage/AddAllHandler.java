/*
 * Result callback that appends a batch of loaded items to the end of a collage fragment's item
 * list. It then pushes that same list into the fragment's vertical, horizontal and sort adapters
 * so all three views show the new items.
 */
package app.collage;

import java.util.ArrayList;

import callbacks.ResultCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import runtime.Preconditions;

import app.image.ItemKey;
import app.recycler.BaseListAdapter;

public final class AddAllHandler extends Lambda implements ResultCallback {
    public final CollageLongImageFragment fragment;

    public AddAllHandler(CollageLongImageFragment collageLongImageFragment) {
        super(1);
        this.fragment = collageLongImageFragment;
    }

    @Override // callbacks.ResultCallback
    public final Object onResult(Object obj) {
        ArrayList loaded = (ArrayList) obj;
        Preconditions.checkNotNull("it", loaded);
        CollageLongImageFragment collageLongImageFragment = this.fragment;
        collageLongImageFragment.collageItems.addAll(loaded);
        BaseListAdapter baseListAdapter = collageLongImageFragment.verticalAdapter;
        ArrayList<ItemKey> items = collageLongImageFragment.collageItems;
        // All three adapters receive the same list instance, so they stay in step with
        // collageItems and with each other.
        baseListAdapter.setItems(items);
        collageLongImageFragment.horizontalAdapter.setItems(items);
        collageLongImageFragment.sortAdapter.setItems(items);
        return Unit.INSTANCE;
    }
}
