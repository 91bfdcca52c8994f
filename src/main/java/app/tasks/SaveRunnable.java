/*
 * Runs either a query job or the image save job, chosen by kind. The default kind takes the bitmap
 * from the holder it was given and saves it, either directly or through a picker, passing
 * savedCallback on to ImageSaver in both cases.
 */
package app.tasks;

import android.graphics.Bitmap;

import com.github.weltebex.picmarker.ui.CollageImageActivity;

import app.base.AppGlobals;
import app.files.FileNames;
import app.files.ImageSaver;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;

import runtime.Preconditions;
import sqlite.SqlQuery;

/**
 * 查询与图片保存任务。
 */
public final class SaveRunnable implements Runnable {
    public final Object owner;
    public final Object payload;
    public final Object extra;
    /**
     * Selects the branch: 0 is the query job, and any other value is the save job.
     */
    public final int kind;

    public SaveRunnable(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TaskDatabase database = (TaskDatabase) owner;
                SqlQuery query = (SqlQuery) payload;
                QueryInterceptor interceptor = (QueryInterceptor) extra;
                Preconditions.checkNotNullParameter("this$0", database);
                Preconditions.checkNotNullParameter("$query", query);
                Preconditions.checkNotNullParameter("$queryInterceptorProgram", interceptor);
                query.getSql();
                throw null;
            default:
                CollageImageActivity activity = (CollageImageActivity) owner;
                Ref.ObjectRef bitmapRef = (Ref.ObjectRef) payload;
                Function1 callback = (Function1) extra;
                Preconditions.checkNotNullParameter("this$0", activity);
                Preconditions.checkNotNullParameter("$bitmap", bitmapRef);
                // The bitmap holder's element is cast and passed as it is, with no null check
                // here.
                Preconditions.checkNotNullParameter("$savedCallback", callback);
                // The preference defaults to false, so the bitmap goes straight to saveBitmap.
                // When it is set, the picker is given a name made of the current timestamp plus
                // ".png" for the PNG setting, else ".jpg".
                if (AppGlobals.getPrefs().getBoolean("KEY_SET_ASK_SAVE_PATH_EACH_TIME", false)) {
                    // With the format setting at its default of 1, the suggested name is the
                    // timestamp plus .jpg; only the value 3 yields .png. The extension affects
                    // only the name offered to the picker, and the bitmap and callback are passed
                    // through as they are.
                    ImageSaver.saveWithPicker(activity, (Bitmap) bitmapRef.element, FileNames.currentTimestamp().concat(AppGlobals.getPrefs().getInt("KEY_SET_SAVE_FORMAT_QUALITY", 1) == 3 ? ".png" : ".jpg"), callback);
                } else {
                    ImageSaver.saveBitmap(activity, (Bitmap) bitmapRef.element, callback);
                }
        }
    }
}
