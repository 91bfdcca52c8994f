/*
 * Runs one of several background jobs chosen by kind, each casting the shared owner object to the
 * type that job expects. Kind 2 asks the media scanner to index a file URI. The default kind
 * builds a tinted overlay bitmap off the main thread and hands it to DispatchRunnable kind 1 on
 * the main handler, which installs it in the drawer.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import app.base.AppGlobals;
import crop.MosaicDrawerImpl;
import runtime.Preconditions;
import kotlin.jvm.internal.Ref;

/**
 * 位图处理后台任务。
 */
public final class BitmapRunnable implements Runnable {
    public final Object owner;
    /**
     * Selects the branch in run(); owner must be an instance of the type that branch casts to, or
     * the cast throws ClassCastException.
     */
    public final int kind;

    public BitmapRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Preconditions.checkNotNullParameter("this$0", (TaskDatabase) owner);
                throw null;
            case 1:
                Preconditions.checkNotNullParameter("this$0", (ModuleManager) owner);
                throw null;
            case 2:
                Uri uri = (Uri) owner;
                Context context = AppGlobals.appContext;
                Preconditions.checkNotNull(context);
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                return;
            default:
                MosaicDrawerImpl drawer = (MosaicDrawerImpl) owner;
                Preconditions.checkNotNullParameter("this$0", drawer);
                // The holder carries the bitmap over to the main-thread runnable; its element
                // stays null if there is no source or if creating the bitmap fails.
                Ref.ObjectRef ref = new Ref.ObjectRef<>();
                Bitmap bitmap = null;
                try {
                    Bitmap source = drawer.sourceBitmap;
                    if (source != null) {
                        // Same width and height as the source so the overlay lines up pixel for
                        // pixel, and ARGB_8888 keeps the alpha channel that the tint relies on.
                        bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                        Preconditions.checkNotNullExpressionValue("createBitmap(...)", bitmap);
                        // parseColor reads this as ARGB, so the fill is black at alpha 0x90 (144
                        // of 255), a partly see-through darkening layer.
                        new Canvas(bitmap).drawColor(Color.parseColor("#90000000"));
                    }
                    ref.element = bitmap;
                } catch (OutOfMemoryError | Exception e) {
                    e.printStackTrace();
                }
                // Posting only on success means a missing source or an OutOfMemoryError leaves the
                // drawer's current bitmap untouched.
                if (ref.element != null) {
                    AppGlobals.mainHandler.post(new DispatchRunnable(drawer, 1, ref));
                }
        }
    }
}
