/*
 * Produces a new filled oval shape for the pen tool on every invoke, each with its own empty Path.
 */
package crop;

import android.graphics.Path;

import annotation.shape.OvalShape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call creates a new type-2007 OvalShape with its final flag FALSE. Without a pen style, the
 * colour is null and the style 4000.
 */
public final class FilledOvalRecordFactory extends Lambda implements Function0 {

    public final PenTool owner;

    /**
     * A float copied at construction, so every shape from this factory gets this size even if the
     * pen's size changes later.
     */
    public final float strokeSize;

    public FilledOvalRecordFactory(PenTool penTool, float strokeSize) {
        super(0);
        owner = penTool;
        this.strokeSize = strokeSize;
    }

    @Override
    public final Object invoke() {
        // The pen style is looked up at call time, not at construction, so a style changed after
        // the factory was made still applies.
        OvalShape itemHistory = new OvalShape(2007, new Path(),
                owner.editState != null ? owner.editState.getPaintColor() : null, strokeSize,
                Boolean.FALSE);
        itemHistory.style = owner.editState != null ? owner.editState.getDrawStyle() : 4000;
        return itemHistory;
    }
}
