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
        ArrayList arrayList = (ArrayList) obj;
        Preconditions.checkNotNull("it", arrayList);
        CollageLongImageFragment collageLongImageFragment = this.fragment;
        collageLongImageFragment.collageItems.addAll(arrayList);
        BaseListAdapter baseListAdapter = collageLongImageFragment.verticalAdapter;
        ArrayList<ItemKey> arrayList2 = collageLongImageFragment.collageItems;
        baseListAdapter.setItems(arrayList2);
        collageLongImageFragment.horizontalAdapter.setItems(arrayList2);
        collageLongImageFragment.sortAdapter.setItems(arrayList2);
        return Unit.INSTANCE;
    }
}
