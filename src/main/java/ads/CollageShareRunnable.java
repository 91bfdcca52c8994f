/*
 * Worker-thread half of the collage share flow. CollageImageActivity shows a progress dialog and
 * then posts this to AppGlobals.workerHandler with a copy of the collage items. It renders the
 * collage and writes it through BitmapSaver. It then passes the resulting path, in a
 * Ref.ObjectRef, to ShareResultRunnable on the main handler, which takes over the dialog from
 * there.
 */
package ads;

import android.app.ProgressDialog;
import android.os.Environment;
import android.view.View;

import app.base.AppGlobals;
import app.files.FileNames;
import app.image.BitmapSaver;
import app.image.ImageEffects;

import com.github.weltebex.picmarker.ui.CollageImageActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Builds a vertical or horizontal collage, writes it as a JPEG (PNG with that setting) into the app's external Pictures
 * folder, and then reports back on the main handler.
 */
public final class CollageShareRunnable implements Runnable {

    /**
     * True picks ImageEffects.collageVertical; false picks collageHorizontal.
     */
    public final boolean vertical;

    /**
     * The activity copies its item list when the button is clicked, so later edits to the collage
     * do not change what is rendered here.
     */
    public final ArrayList images;

    public final CollageImageActivity activity;

    public final ProgressDialog dialog;

    public final View view;

    public CollageShareRunnable(boolean z, ArrayList arrayList, CollageImageActivity collageImageActivity, ProgressDialog progressDialog, View view) {
        this.vertical = z;
        this.images = arrayList;
        this.activity = collageImageActivity;
        this.dialog = progressDialog;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList arrayList = this.images;
        // These checks throw when the images list, activity or dialog is null, before any
        // rendering starts, so none of them may be null.
        Intrinsics.checkNotNullParameter(arrayList, "$images");
        CollageImageActivity collageImageActivity = this.activity;
        Intrinsics.checkNotNullParameter(collageImageActivity, "this$0");
        ProgressDialog progressDialog = this.dialog;
        Intrinsics.checkNotNullParameter(progressDialog, "$dialog");
        // Holds the saved path. It stays null on any failure, which the result step treats as a
        // failed save.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        // Only the preference value 3 gives a .png name. Any other value, including the default 1
        // when the key is unset, gives .jpg.
        try {
            // The timestamp in the file name keeps each save's name distinct from earlier ones.
            ref.element = BitmapSaver.encodeBitmap(this.vertical ? ImageEffects.collageVertical(arrayList) : ImageEffects.collageHorizontal(arrayList),
                    collageImageActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/output_" + FileNames.currentTimestamp() + (AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1) == 3 ? ".png" : ".jpg"));
        } catch (Exception | OutOfMemoryError e2) {
            // OutOfMemoryError is caught as well, so a collage too large for memory ends as a
            // failed save rather than a crash.
            e2.printStackTrace();
        }
        // Posted even after a failure, so the dialog is dismissed either way.
        AppGlobals.mainHandler.post(new ShareResultRunnable(progressDialog, ref, this.view, collageImageActivity));
    }
}
