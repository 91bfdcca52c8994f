/*
 * Supplies the pen tool with curved-arrow shapes on demand; each invoke builds a new shape with
 * its own empty Path, so strokes never share geometry.
 */
package crop;

import android.graphics.Path;

import annotation.shape.BaseShape;
import annotation.shape.CurvedArrow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call creates a new type-2009 CurvedArrow, using the pen style's colour and the captured
 * stroke size. The draw style defaults to 4000.
 */
public final class CurvedArrowRecordFactory extends Lambda implements Function0 {

    public final PenTool owner;

    /**
     * Copied when the factory is built, so a later change of the pen's size reaches only factories
     * made after it.
     */
    public final float strokeSize;

    public CurvedArrowRecordFactory(PenTool penTool, float strokeSize) {
        super(0);
        owner = penTool;
        this.strokeSize = strokeSize;
    }

    @Override
    public final Object invoke() {
        // editState is read on every call, so each shape takes the pen style current when it is
        // made; without one, the colour passed is null.
        BaseShape shape = new CurvedArrow(2009, new Path(),
                owner.editState != null ? owner.editState.getPaintColor() : null, strokeSize, Boolean.TRUE,
                Boolean.FALSE, false);
        shape.style = owner.editState != null ? owner.editState.getDrawStyle() : 4000;
        return shape;
    }
}
