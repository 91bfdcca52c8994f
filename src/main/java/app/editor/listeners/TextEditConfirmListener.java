/*
 * Confirms a text edit dialog. With no target shape, it inserts the entered text as a new item;
 * otherwise it overwrites the target shape's text and asks the controller to redraw it. The dialog
 * is dismissed before either path runs.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.github.weltebex.picmarker.ui.view.PicEditText;
import com.github.weltebex.picmarker.ui.view.TextConfigView;

import annotation.shape.TextShape;
import crop.TextController;
import runtime.Preconditions;

public final class TextEditConfirmListener implements DialogInterface.OnClickListener {
    public final PicEditText editText;
    public final TextShape target;
    public final TextConfigView view;

    public TextEditConfirmListener(PicEditText picEditText, TextShape textShape, TextConfigView textConfigView) {
        this.editText = picEditText;
        this.target = textShape;
        this.view = textConfigView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TextConfigView textConfigView = this.view;
        Preconditions.checkParameterIsNotNull("this$0", textConfigView);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        String text = String.valueOf(this.editText.getText());
        TextShape textShape = this.target;
        // A null target is the create path: insert gets a null bitmap, so only the text is
        // supplied.
        if (textShape == null) {
            TextController textController = textConfigView.textController;
            if (textController != null) {
                textController.insert((Bitmap) null, text);
                return;
            }
            return;
        }
        // The shape is changed in place before update, so the new text stays on the shape even
        // when no controller is attached.
        textShape.text = text;
        TextController textController = textConfigView.textController;
        if (textController != null) {
            textController.update(textShape);
        }
    }
}
