// Kind 6 turns the mosaic source into dots (mosaic type 3) and hands them to the drawer.
package crop;

import android.graphics.Bitmap;

import app.base.AppGlobals;
import app.image.ImageEffects;

/**
 * Computes the dot bitmap on whatever thread runs this task and hands the result to the drawer
 * through the main handler.
 */
public final class DotMosaicTask implements Runnable {
    public final int kind;
    public final Object target;

    public DotMosaicTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Only kind 6 has work here; any other kind returns without doing anything.
        if (kind != 6) {
            return;
        }
        MosaicDrawerImpl drawer = (MosaicDrawerImpl) target;
        Bitmap dots = ImageEffects.dotMosaic(drawer.sourceBitmap);
        // A null result leaves the drawer as it was.
        if (dots != null) {
            AppGlobals.mainHandler.post(() -> {
                // Type, bitmap and xfermode change together on the main thread, so a draw never
                // pairs the new type with the old bitmap.
                drawer.lastMosaicType = 3;
                drawer.mosaicBitmap = dots;
                drawer.updateXfermode();
                // The redraw is skipped when the drawer has no view attached.
                if (drawer.view != null) {
                    drawer.view.invalidate();
                }
            });
        }
    }
}
