// Temporary stand-in while app/task/TaskRunnable.kt is on the pending list (its SDK cases need the
// internals' stand-ins): only the constructor crop/MosaicDrawerImpl calls, and case 6 as the .kt
// has it (a web page's spinner hides once loaded), and case 8 (the low-poly mosaic, handed to
// DispatchTask 3); other cases do nothing.
// Delete this file when the real one compiles (the compiler then reports the duplicate).
package app.task;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object payload;

    public TaskRunnable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (type == 6) {
            ((app.webview.WebPageFragment) payload).getBinding().gLoading.setVisibility(android.view.View.GONE);
        } else if (type == 8) {
            crop.MosaicDrawerImpl drawer = (crop.MosaicDrawerImpl) payload;
            runtime.Ref<android.graphics.Bitmap> mosaicBitmap = new runtime.Ref<>();
            mosaicBitmap.value = app.image.ImageEffects.toLowPoly(drawer.sourceBitmap);
            if (mosaicBitmap.value != null) {
                app.base.AppGlobals.mainHandler.post(new app.tasks.DispatchTask(drawer, 3, mosaicBitmap));
            }
        }
    }
}
