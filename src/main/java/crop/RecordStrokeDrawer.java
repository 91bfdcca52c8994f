/*
 * Strokes each mosaic shape that drawOverlay passes from the history into the offscreen layer,
 * using the owner's shared paint and the shape's own width, style and rotation.
 */
package crop;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import annotation.shape.BaseShape;
import annotation.shape.StickerItem;
import annotation.shape.StickerResources;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shape.EditableItem;

/**
 * A forEachOfType callback that strokes each mosaic-type editable item into drawOverlay's layer,
 * forming the mask for the mosaic.
 */
public final class RecordStrokeDrawer extends Lambda implements Function2 {

    public final MosaicDrawerImpl owner;
    public final Canvas canvas;

    public RecordStrokeDrawer(MosaicDrawerImpl mosaicDrawerImpl, Canvas canvas) {
        super(2);
        this.owner = mosaicDrawerImpl;
        this.canvas = canvas;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        ((Number) o).intValue();
        StickerItem p = (StickerItem) o1;

        Intrinsics.checkNotNullParameter(p, "path");
        Integer pt = p.getType();
        if (StickerResources.mosaicTypes.contains(pt)) {
            if (p instanceof EditableItem) {
                EditableItem editable = (EditableItem) p;

                // Changes the owner's shared strokePaint; drawRecord resets width, style and color
                // before its own use.
                Paint paint = owner.strokePaint;
                Float pf = editable.strokeWidth;
                // A null width falls back to 20; for example a shape with width 12 strokes 12
                // units wide in image coordinates, which the layer scale then enlarges.
                paint.setStrokeWidth(pf != null ? pf : 20);

                paint.setStyle(
                        Intrinsics.areEqual(editable.stroke, true) ? Paint.Style.STROKE : Paint.Style.FILL);

                // Opaque black gives full alpha, so the mosaic shows at full strength wherever a
                // stroke lands.
                paint.setColor(Color.BLACK);

                // Rotation is applied about the shape centre and undone by restore, so later
                // shapes are not rotated.
                if (p instanceof BaseShape && ((BaseShape) p).rotation != 0.0f) {
                    canvas.save();
                    BaseShape shape = (BaseShape) p;
                    canvas.rotate(shape.rotation, shape.center.x, shape.center.y);
                    canvas.drawPath(editable.path, paint);
                    canvas.restore();
                } else {
                    canvas.drawPath(editable.path, paint);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
