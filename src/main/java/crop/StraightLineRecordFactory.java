/*
 * Supplies the pen tool with straight-line shapes on demand; each invoke builds a new shape with
 * its own empty Path.
 */
package crop;

import android.graphics.Path;

import annotation.shape.ArrowBase;
import annotation.shape.BaseShape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call creates a new type-2004 ArrowBase, using the pen style's colour and the captured
 * stroke size. The draw style defaults to 4000.
 */
public final class StraightLineRecordFactory extends Lambda implements Function0 {

    public final PenTool owner;

    /**
     * A float fixed at construction; every line from this factory uses this stroke size.
     */
    public final float strokeSize;

    public StraightLineRecordFactory(PenTool penTool, float strokeSize) {
        super(0);
        owner = penTool;
        this.strokeSize = strokeSize;
    }

    @Override
    public final Object invoke() {
        // Colour and style come from editState at call time, so both follow the pen's current
        // style; without one, the colour is null.
        BaseShape shape = new ArrowBase(2004, new Path(),
                owner.editState != null ? owner.editState.getPaintColor() : null, strokeSize,
                Boolean.TRUE, Boolean.FALSE, false);
        shape.style = owner.editState != null ? owner.editState.getDrawStyle() : 4000;
        return shape;
    }
}
