/*
 * Handles a text color result. It applies the delivered color to the text controller's current
 * shape and saves the color view's current color as the custom text color preference. It then
 * refreshes the shape and logs an analytics event.
 */
package app.editor.listeners;

import app.analytics.AnalyticsHolder;
import app.base.AppGlobals;
import callbacks.ResultCallback;
import com.github.weltebex.picmarker.ui.view.TextConfigView;
import annotation.shape.TextShape;
import crop.TextController;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TextColorCallback extends Lambda implements ResultCallback {
    public final TextConfigView view;

    public TextColorCallback(TextConfigView view) {
        super(1);
        this.view = view;
    }

    @Override // callbacks.ResultCallback
    public final Object onResult(Object obj) {
        TextShape textShape;
        int color = ((Number) obj).intValue();
        TextConfigView textConfigView = this.view;
        // The preference is read from the color view rather than taken from the delivered color.
        int curColor = textConfigView.colorView.getCurColor();
        AppGlobals.getPrefs().edit().putInt("key_tab_text_color_custom", curColor).apply();
        TextController textController = textConfigView.getTextController();
        if (textController != null) {
            textShape = textController.getCurrentText();
        } else {
            textShape = null;
        }
        // With no controller or no current text, nothing is recolored, but the preference is still
        // saved and the event is still logged.
        if (textShape != null) {
            textShape.textColor = color;
        }
        TextController textController2 = textConfigView.getTextController();
        if (textController2 != null) {
            TextController textController3 = textConfigView.getTextController();
            // The current text is fetched again for update, so the refresh targets whatever shape
            // is current at this point.
            textController2.update(textController3 != null ? textController3.getCurrentText() : null);
        }
        AnalyticsHolder.AnalyticsLogger.logEvent("edit_page_click_text_color", null);
        return Unit.INSTANCE;
    }
}
