/*
 * run casts the payload to File, so it must be a File. It then sends the media-scanner broadcast
 * through AppGlobals.appContext, which must already be set.
 */
package app.files;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.base.AppGlobals;

/** Main-thread job; kind 2 asks the media scanner to index a saved file. */
public final class MediaScanTask implements Runnable {
    public final int kind;
    public final Object payload;

    public MediaScanTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        AppGlobals.appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile((File) payload)));
    }
}
