/*
 * Builds a collage from a list of images and hands the result to the main thread for saving. run()
 * stitches the images vertically or horizontally depending on the flag and stores the bitmap in a
 * shared reference cell. It then posts a SaveRunnable carrying the activity, that cell and the
 * callback to the main handler.
 */
package ads;

import app.base.AppGlobals;
import app.image.ImageEffects;
import app.tasks.SaveRunnable;

import com.github.weltebex.picmarker.ui.CollageImageActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CollageSaveCallbackRunnable implements Runnable {

    public final boolean vertical;

    public final ArrayList images;

    public final CollageImageActivity activity;

    public final Function1 savedCallback;

    public CollageSaveCallbackRunnable(boolean z, ArrayList arrayList, CollageImageActivity collageImageActivity, CollageImageActivity.SavedCallback callback) {
        this.vertical = z;
        this.images = arrayList;
        this.activity = collageImageActivity;
        this.savedCallback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList arrayList = this.images;
        Intrinsics.checkNotNullParameter(arrayList, "$images");
        CollageImageActivity collageImageActivity = this.activity;
        Intrinsics.checkNotNullParameter(collageImageActivity, "this$0");
        Function1 resultCallback = this.savedCallback;
        Intrinsics.checkNotNullParameter(resultCallback, "$savedCallback");
        // If building the collage throws or runs out of memory, the cell stays null and the
        // SaveRunnable is still posted with it.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        try {
            ref.element = this.vertical ? ImageEffects.collageVertical(arrayList) : ImageEffects.collageHorizontal(arrayList);
        } catch (Exception | OutOfMemoryError e2) {
            e2.printStackTrace();
        }
        AppGlobals.mainHandler.post(new SaveRunnable(collageImageActivity, ref, resultCallback, 1));
    }
}
