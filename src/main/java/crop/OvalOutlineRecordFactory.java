/*
 * Produces a new outlined oval for the pen tool on every invoke, each with its own empty Path.
 */
package crop;

import android.graphics.Path;

import annotation.shape.OvalShape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call creates a new type-2003 OvalShape with its final flag TRUE. With no pen style, the
 * colour is null and the draw style is 4000.
 */
public final class OvalOutlineRecordFactory extends Lambda implements Function0 {

    public final PenTool owner;

    /**
     * A float fixed at construction, so every oval from this factory keeps this size.
     */
    public final float strokeSize;

    public OvalOutlineRecordFactory(PenTool penTool, float strokeSize) {
        super(0);
        owner = penTool;
        this.strokeSize = strokeSize;
    }

    @Override
    public final Object invoke() {
        // Colour and style are read from editState at call time, so a style changed after
        // construction still applies.
        OvalShape shape = new OvalShape(2003, new Path(),
                owner.editState != null ? owner.editState.getPaintColor() : null, strokeSize, Boolean.TRUE);
        shape.style = owner.editState != null ? owner.editState.getDrawStyle() : 4000;
        return shape;
    }
}
