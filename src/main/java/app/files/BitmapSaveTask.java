package app.files;

import android.graphics.Bitmap;

import app.base.AppGlobals;

import kotlin.jvm.functions.Function1;

/**
 * Worker-thread job posted once the storage permission is granted. It reports true only after
 * writeBitmap returns, and false if it throws.
 */
public final class BitmapSaveTask implements Runnable {
    public final Bitmap bitmap;
    public final String fileName;
    public final String directory;
    public final Function1 callback;

    public BitmapSaveTask(Bitmap bitmap, String fileName, String directory, Function1 callback) {
        this.bitmap = bitmap;
        this.fileName = fileName;
        this.directory = directory;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean success = true;
        try {
            ImageSaver.writeBitmap(this.bitmap, this.fileName, this.directory);
        } catch (Exception e) {
            success = false;
        }
        AppGlobals.mainHandler.post(new NotifyOrRegisterTask(0, this.callback, success));
    }
}
