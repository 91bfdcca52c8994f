/*
 * Finishes loading an image picked on the main screen. On success it opens the editor with the
 * image's URI and file path; on failure it logs an analytics event and shows a toast. The success
 * flag is a shared mutable cell, so run() sees whatever the loading work stored in it before this
 * runnable ran.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import app.analytics.AnalyticsHolder;

import com.github.weltebex.picmarker.ui.MainActivity;
import com.github.weltebex.picmarker.ui.PicMarkerActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OpenEditorRunnable implements Runnable {

    public final Ref.BooleanRef success;

    public final MainActivity activity;

    public final Uri uri;

    public final String path;

    public OpenEditorRunnable(Ref.BooleanRef success, MainActivity mainActivity, Uri uri, String str) {
        this.success = success;
        this.activity = mainActivity;
        this.uri = uri;
        this.path = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Ref.BooleanRef success = this.success;
        Intrinsics.checkNotNullParameter(success, "$success");
        Context mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        String str = this.path;
        Intrinsics.checkNotNullParameter(str, "$path");
        // A successful load with an empty or null path does nothing: no editor and no toast.
        if (success.element) {
            // The URI is passed to the editor as a string extra next to the path.
            String uri = this.uri.toString();
            if (!TextUtils.isEmpty(str)) {
                Intent intent = new Intent(mainActivity, PicMarkerActivity.class);
                intent.putExtra("key_pic_ori_uri", uri);
                intent.putExtra("path", str);
                mainActivity.startActivity(intent);
                return;
            }
            return;
        }

        // The event is logged with null parameters.
        AnalyticsHolder.AnalyticsLogger.logEvent("main_page_pic_trans_failed",null);
        Toast.makeText(mainActivity, "Load image failed", Toast.LENGTH_SHORT).show();
    }
}
