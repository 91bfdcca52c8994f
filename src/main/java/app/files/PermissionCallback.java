/*
 * Holds the bitmap, file name and target directory while the WRITE_EXTERNAL_STORAGE request that
 * ImageSaver.saveBitmap registers under 9527 is pending. A grant in the first slot posts
 * BitmapSaveTask to the worker handler. A denial, or a null or empty result array, reports false
 * to the callback directly.
 */
package app.files;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import app.base.AppGlobals;
import app.result.ActivityCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionCallback implements ActivityCallbacks {
    public final Function1<Boolean, Unit> callback;
    public final Bitmap bitmap;
    public final String fileName;
    public final String directory;

    public PermissionCallback(Bitmap bitmap, String fileName, String directory, Function1 callback) {
        this.callback = callback;
        this.bitmap = bitmap;
        this.fileName = fileName;
        this.directory = directory;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public final void onRequestPermissionsResult(int[] grantResults) {
        Function1<Boolean, Unit> callback = this.callback;
        // Only grantResults[0] is checked because a single permission was requested.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // PackageManager.PERMISSION_GRANTED == 0
            AppGlobals.workerHandler.post(new BitmapSaveTask(this.bitmap, this.fileName, this.directory, callback));
            return;
        }
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }

}
