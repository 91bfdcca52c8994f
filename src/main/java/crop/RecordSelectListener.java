/*
 * Listener that makes a chosen shape the view's selected record and tells the edit state about the
 * selection, when both exist.
 */
package crop;

import annotation.shape.BaseShape;

import com.github.weltebex.picmarker.ui.view.PicMarkerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordSelectListener extends Lambda implements Function1 {

    public final PenTool owner;

    public RecordSelectListener(PenTool penTool) {
        super(1);
        owner = penTool;
    }

    @Override
    public final Object invoke(Object o) {
        BaseShape b = (BaseShape) o;
        PicMarkerView view = owner.view;
        if (view != null) {
            view.setSelectedRecord(b);
        }
        // A null shape fails instanceof, so the edit state is told only about a non-null
        // selection, while the view still gets the null.
        if (b instanceof BaseShape && owner.editState != null) {
            owner.editState.onRecordSelected(b);
        }
        return Unit.INSTANCE;
    }
}
