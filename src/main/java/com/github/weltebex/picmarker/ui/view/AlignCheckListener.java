/*
 * Stores the tapped alignment index under key_tab_text_align. If the text panel has a controller
 * and that controller has a current text, the same index is set as that text's alignment and the
 * controller is asked to update it.
 */
package com.github.weltebex.picmarker.ui.view;

import annotation.shape.TextShape;
import app.base.AppGlobals;
import crop.TextController;

/** The text panel's alignment row: keeps the choice and aligns the selected text. */
public final class AlignCheckListener implements SingleCheckGroup.OnCheckedListener {
    public final TextConfigView view;

    public AlignCheckListener(TextConfigView view) {
        this.view = view;
    }

    @Override
    public void onCheckChanged(SingleCheckGroup group, int index) {
        AppGlobals.getPrefs().edit().putInt("key_tab_text_align", index).apply();
        TextController controller = view.textController;
        // With no controller, or no text selected, only the stored choice changes.
        TextShape current = controller != null ? controller.getCurrentText() : null;
        if (current != null) {
            current.alignment = index;
            controller.update(current);
        }
    }
}
