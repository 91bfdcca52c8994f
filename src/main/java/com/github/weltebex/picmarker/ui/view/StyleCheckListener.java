/*
 * Saves the style row's index and, if a text is selected, gives it the panel's current draw style
 * and lays it out again through the text controller.
 */
package com.github.weltebex.picmarker.ui.view;

import annotation.shape.TextShape;
import app.base.AppGlobals;
import crop.TextController;

/** The text panel's style row: keeps the choice and restyles the selected text. */
public final class StyleCheckListener implements SingleCheckGroup.OnCheckedListener {
    public final TextConfigView view;

    public StyleCheckListener(TextConfigView view) {
        this.view = view;
    }

    @Override
    public void onCheckChanged(SingleCheckGroup group, int index) {
        // The choice is saved before anything else, so it is kept even when no text is selected.
        AppGlobals.getPrefs().edit().putInt("key_tab_text_style", index).apply();
        TextController controller = view.textController;
        // With no controller or no selected text only the preference changes; getCurrentText also
        // snapshots the text, so update can push the old style for undo.
        TextShape current = controller != null ? controller.getCurrentText() : null;
        if (current != null) {
            current.style = view.getDrawStyle();
            controller.update(current);
        }
    }
}
