/*
 * Handles a color-pick result for the editor: saves the editor's current paint color as the custom
 * shape color preference, pushes it to the pen tool's selection if a pen tool exists, and logs an
 * analytics event.
 */
package app.editor.listeners;

import app.analytics.AnalyticsHolder;
import app.base.AppGlobals;
import callbacks.ResultCallback;
import com.github.weltebex.picmarker.ui.view.EditView;
import crop.PenTool;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ColorPickCallback extends Lambda implements ResultCallback {
    public final EditView host;

    public ColorPickCallback(EditView view) {
        super(1);
        this.host = view;
    }

    @Override // callbacks.ResultCallback
    public final Object onResult(Object obj) {
        ((Number) obj).intValue();
        EditView editView = this.host;
        int paintColor = editView.getPaintColor();
        AppGlobals.getPrefs().edit().putInt("key_tab_shape_color_custom", paintColor).apply();
        PenTool pencilController = editView.penTool;
        if (pencilController != null) {
            PenTool.updateSelected(pencilController, editView.getPaintColor(), null, null, null, 14);
        }
        AnalyticsHolder.AnalyticsLogger.logEvent("edit_page_click_draw_color", null);
        // Returns Unit so the class also fits the one-argument Kotlin function shape set up by
        // super(1).
        return Unit.INSTANCE;
    }
}
