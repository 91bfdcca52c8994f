package app.editor.listeners;

import android.content.DialogInterface;

import tracking.EventTracker;

public final class ShowColorPickerListener implements DialogInterface.OnClickListener {
    /**
     * Only records the tracking event. The dialog and the click index are not used.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EventTracker.track("event_show_color_picker");
    }
}
