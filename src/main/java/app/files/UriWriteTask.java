/*
 * Worker-thread job posted by ImageSaver.saveWithPicker that encodes the bitmap into the document
 * Uri the user chose. It picks PNG or JPEG from the format preference and writes through the
 * ContentResolver. It posts BitmapRunnable(2, uri) once a stream was opened, then posts
 * BooleanResultNotifier with the result to the main handler.
 */
package app.files;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.base.AppGlobals;

import java.io.OutputStream;

import app.tasks.BitmapRunnable;

import kotlin.jvm.functions.Function1;

public final class UriWriteTask implements Runnable {

    public final Context context;
    public final Uri uri;
    public final Bitmap bitmap;
    public final Function1 callback;

    public UriWriteTask(Context context, Uri uri, Bitmap bitmap, Function1 callback) {
        this.context = context;
        this.uri = uri;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // success starts false, so a null bitmap, resolver or stream, or an exception before
        // compress returns, reports false.
        boolean success = false;
        Context context = this.context;
        Uri uri = this.uri;
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                boolean isPng = AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1) == 3;
                Bitmap.CompressFormat format = isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                try (OutputStream openOutputStream = contentResolver.openOutputStream(uri)) {
                    if (openOutputStream != null) {
                        // JPEG quality: preference 1 gives 95, 2 gives 80, and anything else keeps
                        // 100; PNG keeps 100.
                        int quality = 100; //highest quality by default
                        if (!isPng) {
                            int savedQuality = AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1);
                            if (savedQuality == 1) {
                                quality = 95;
                            } else if (savedQuality == 2) {
                                quality = 80;
                            }
                        }
                        // success is the return value of compress. BitmapRunnable is posted even
                        // when compress returns false.
                        success = bitmap.compress(format, quality, openOutputStream);
                        openOutputStream.close();
                        AppGlobals.mainHandler.post(new BitmapRunnable(2, uri));
                    }
                } catch (Exception exception) {
                    // The failure is only printed. success stays true if compress had already
                    // returned true before close threw.
                    exception.printStackTrace();
                }
            }
        }
        AppGlobals.mainHandler.post(new BooleanResultNotifier(callback, success));
    }
}
