/*
 * Closes the add-text dialog once PicEditText hands over a selected bitmap, then inserts that
 * bitmap into the text panel's current controller.
 */
package com.github.weltebex.picmarker.ui.view;

import android.graphics.Bitmap;

import androidx.appcompat.app.AlertDialog;

import crop.TextController;

public final class TextBitmapListener implements PicEditText.BitmapSelectedListener {
    public final AlertDialog dialog;
    public final TextConfigView configView;

    public TextBitmapListener(AlertDialog dialog, TextConfigView configView) {
        this.dialog = dialog;
        this.configView = configView;
    }

    @Override
    public final void onBitmapSelected(Bitmap bitmap) {
        dialog.dismiss();
        // The controller is read at selection time; if none is set, the bitmap is dropped after
        // the dialog closes.
        TextController textController = configView.getTextController();
        if (textController != null) {
            textController.insert(bitmap,null);
        }

    }
}
