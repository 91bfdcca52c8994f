/*
 * Creates a labelled arrow for the pen tool on every invoke, giving each its own Path and its own
 * label drawing objects.
 */
package crop;

import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;

import annotation.shape.LabelInfo;
import annotation.shape.LabeledArrow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call creates a new type-2010 LabeledArrow, using the pen style's colour and the captured
 * stroke size. The draw style defaults to 4000.
 */
public final class LabeledArrowRecordFactory extends Lambda implements Function0 {

    public final PenTool owner;

    /**
     * A float fixed at construction; every arrow from this factory is drawn at this stroke size.
     */
    public final float strokeSize;

    public LabeledArrowRecordFactory(PenTool penTool, float strokeSize) {
        super(0);
        owner = penTool;
        this.strokeSize = strokeSize;
    }

    @Override
    public final Object invoke() {
        // editState is read at call time, so the colour is whatever the pen style holds now, or
        // null without one.
        LabeledArrow shape = new LabeledArrow(2010, new Path(),
                owner.editState != null ? owner.editState.getPaintColor() : null, strokeSize,
                Boolean.TRUE, Boolean.FALSE, false);
        // The text paint, path and label cache are fresh per shape, so labels never share them.
        shape.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        shape.textPath = new Path();
        shape.textCache = new LabelInfo();
        // Style comes from the same editState as the colour, so a new arrow's colour and style
        // always match.
        shape.style = owner.editState != null ? owner.editState.getDrawStyle() : 4000;
        return shape;
    }
}
