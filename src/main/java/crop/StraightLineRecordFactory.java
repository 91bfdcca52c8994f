package crop;

import android.graphics.Path;

import annotation.shape.ArrowBase;
import annotation.shape.BaseShape;

import re.a_2;

import se.j_2;

/**
 * Each call creates a new type-2004 ArrowBase, using the pen style's colour and the captured
 * stroke size. The draw style defaults to 4000.
 */
public final class StraightLineRecordFactory extends j_2 implements a_2 {

    public final PenTool owner;

    public final float strokeSize;

    public StraightLineRecordFactory(PenTool penTool, float strokeSize) {
        super(0);
        owner = penTool;
        this.strokeSize = strokeSize;
    }

    @Override
    public final Object b() {
        BaseShape shape = new ArrowBase(2004, new Path(),
                owner.editState != null ? owner.editState.getPaintColor() : null, strokeSize,
                Boolean.TRUE, Boolean.FALSE, false);
        shape.style = owner.editState != null ? owner.editState.getDrawStyle() : 4000;
        return shape;
    }
}
