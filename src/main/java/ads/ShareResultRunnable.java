/*
 * Main-thread step that runs once CollageShareRunnable has either set the path holder or left it
 * null. A non-null path is shared through FileSharer using the clicked view's context. Null gives
 * a short save-failed toast on the activity.
 */
package ads;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.github.weltebex.picmarker.R;
import com.github.weltebex.picmarker.ui.CollageImageActivity;

import app.files.FileSharer;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Main-thread end of the collage save. It closes the progress dialog, then shares the file or
 * shows a failure toast.
 */
public final class ShareResultRunnable implements Runnable {

    public final ProgressDialog dialog;

    public final Ref.ObjectRef path;

    public final View view;

    public final CollageImageActivity activity;

    public ShareResultRunnable(ProgressDialog progressDialog, Ref.ObjectRef ref, View view, CollageImageActivity collageImageActivity) {
        this.dialog = progressDialog;
        this.path = ref;
        this.view = view;
        this.activity = collageImageActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Dialog dialog = this.dialog;
        // Throws for a null dialog, path holder or activity before the dialog is touched.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Ref.ObjectRef ref = this.path;
        Intrinsics.checkNotNullParameter(ref, "$path");
        CollageImageActivity collageImageActivity = this.activity;
        Intrinsics.checkNotNullParameter(collageImageActivity, "this$0");
        // Dismissed first so the dialog closes on both outcomes.
        dialog.dismiss();
        // A non-null value is the written file path. Null means the background save failed.
        if (ref.element != null) {
            // The element is cast to String, so whatever BitmapSaver.encodeBitmap stored must be a
            // path string.
            File file = new File((String) ref.element);
            // The share chooser is started from the share button's context.
            FileSharer.share(this.view.getContext(), file);
            return;
        }
        Toast.makeText(collageImageActivity, R.string.save_failed,  Toast.LENGTH_SHORT).show();
    }
}
