/*
 * A dialog confirm handler that deletes one recent image. It passes the captured uri to
 * ImageSaver.deleteUri, together with the list view's context and an OnDeleteCallback bound to
 * that list view.
 */
package app.editor.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.github.weltebex.picmarker.ui.view.RecentImageListView;

import app.files.ImageSaver;
import runtime.Preconditions;

public final class RecentImageClickListener implements DialogInterface.OnClickListener {
    public final RecentImageListView view;
    public final Object uri;

    public RecentImageClickListener(RecentImageListView recentImageListView, Object uri) {
        this.view = recentImageListView;
        this.uri = uri;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RecentImageListView recentImageListView = this.view;
        Preconditions.checkParameterIsNotNull("this$0", recentImageListView);
        Context context = recentImageListView.getContext();
        Preconditions.checkNotNullExpressionValue("getContext(...)", context);
        // The uri is stored as Object and cast here, so a non-Uri value fails with
        // ClassCastException at click time.
        ImageSaver.deleteUri(context, (Uri) this.uri, new RecentImageListView.OnDeleteCallback(recentImageListView));
    }
}
