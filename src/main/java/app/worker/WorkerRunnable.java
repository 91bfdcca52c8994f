/*
 * Runs on a worker thread. It blurs the drawer's sourceBitmap with ImageEffects.fastBlur away from
 * the main thread, then posts the drawer field updates to AppGlobals.mainHandler so they happen on
 * the UI thread.
 */
package app.worker;

import android.graphics.Bitmap;

import app.base.AppGlobals;
import app.image.ImageEffects;
import crop.MosaicDrawerImpl;

/** Worker-thread job; kind 4 blurs the mosaic source (mosaic type 1) and hands it to the drawer. */
public final class WorkerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public WorkerRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 4) {
            return;
        }
        MosaicDrawerImpl drawer = (MosaicDrawerImpl) target;
        Bitmap blurred = ImageEffects.fastBlur(drawer.sourceBitmap);
        // A null blur result leaves the drawer unchanged and posts nothing.
        if (blurred != null) {
            AppGlobals.mainHandler.post(() -> {
                drawer.lastMosaicType = 1;
                drawer.mosaicBitmap = blurred;
                drawer.updateXfermode();
                if (drawer.view != null) {
                    drawer.view.invalidate();
                }
            });
        }
    }
}
