/*
 * Posted to the main thread with a decoded BitmapScale. run gives its bitmap to the editor view
 * and redraws; it does nothing for other kinds or when picMarkerView is null.
 */
package app.task;

import app.image.BitmapScale;

import com.github.weltebex.picmarker.ui.PicMarkerActivity;

/** Main-thread step of the editor's image load: kind 1 hands the decoded bitmap to the canvas. */
public final class ActivityUpdateRunnable implements Runnable {
    public final PicMarkerActivity activity;
    public final int kind;
    public final BitmapScale result;

    public ActivityUpdateRunnable(PicMarkerActivity activity, int kind, BitmapScale result) {
        this.activity = activity;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        if (kind == 1 && activity.picMarkerView != null) {
            activity.picMarkerView.setBitmap(result.bitmap);
            // invalidate schedules a redraw so the new bitmap appears.
            activity.picMarkerView.invalidate();
        }
    }
}
