/*
 * Creates a type-2011 circle shape on every invoke, with its own Path, fill paint, rect and inner
 * path, ready to be drawn with SRC_IN compositing.
 */
package crop;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import annotation.shape.CircleShape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call builds a new type-2011 CircleShape with the pen style's colour and the captured stroke
 * size.
 */
public final class MagnifierRecordFactory extends Lambda implements Function0 {

    public final PenTool owner;

    /**
     * Copied when the factory is built; later pen size changes reach only factories made
     * afterwards.
     */
    public final float strokeSize;

    public MagnifierRecordFactory(PenTool penTool, float strokeSize) {
        super(0);
        this.owner = penTool;
        this.strokeSize = strokeSize;
    }

    @Override
    public final Object invoke() {
        // The colour is read from editState at call time and is null without one, as is the style
        // read below.
        CircleShape editableItem = new CircleShape(2011, new Path(),
                owner.editState != null ? owner.editState.getPaintColor() : null, strokeSize, Boolean.TRUE,
                Boolean.FALSE);
        // Each item gets its own unfiltered SRC_IN paint, rect and inner path, so no two items
        // share mutable drawing state.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        editableItem.fillPaint = paint;
        // SRC_IN keeps the source only where the destination already has pixels, so whatever this
        // paint draws is clipped to what was drawn beneath it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        paint.setFilterBitmap(false);
        editableItem.bitmapRect = new Rect();
        editableItem.innerPath = new Path();
        // With no pen style, the colour is null and the draw style is 4000.
        editableItem.style = owner.editState != null ? owner.editState.getDrawStyle() : 4000;
        return editableItem;
    }
}
