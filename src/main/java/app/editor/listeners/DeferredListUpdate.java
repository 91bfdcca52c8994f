/*
 * A Runnable that applies a prepared change when it runs. In mode 0 it hands a built list of
 * recent images to the list view's adapter and then hides the loading indicator.
 */
package app.editor.listeners;

import android.view.View;

import com.github.weltebex.picmarker.ui.view.RecentImageListView;

import java.util.ArrayList;

import pipeline.Pipeline;
import runtime.Preconditions;

// mode selects which deferred action run() performs
public final class DeferredListUpdate implements Runnable {
    public final Object list;
    public final int mode;
    public final Object target;

    public DeferredListUpdate(Object target, int mode, Object list) {
        this.mode = mode;
        this.target = target;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                RecentImageListView recentImageListView = (RecentImageListView) target;
                ArrayList items = (ArrayList) this.list;
                Preconditions.checkParameterIsNotNull("this$0", recentImageListView);
                Preconditions.checkParameterIsNotNull("$list", items);
                // Items are set before the progress bar is hidden, so the spinner disappears only
                // once the adapter has the new items. A missing progress bar is simply skipped.
                recentImageListView.adapter.setItems(items);
                View view = recentImageListView.progressBar;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                ((Pipeline.Step) target).getClass();
                throw null;
        }
    }
}
