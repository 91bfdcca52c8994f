/*
 * A dialog click handler whose only effect is logging the event_show_color_picker analytics event;
 * it does not touch the dialog itself.
 */
package app.editor.listeners;

import android.content.DialogInterface;

import app.analytics.AnalyticsHolder;

public final class ShowColorPickerListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AnalyticsHolder.AnalyticsLogger.logEvent("event_show_color_picker", null);
    }
}
