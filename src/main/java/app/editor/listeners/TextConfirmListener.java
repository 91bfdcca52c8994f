/*
 * A dialog confirm handler that dismisses the dialog and passes the edited text to the editor's
 * pen tool as its selected text.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.github.weltebex.picmarker.ui.view.EditView;

import crop.PenTool;
import runtime.Preconditions;

public final class TextConfirmListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final EditView host;

    public TextConfirmListener(EditText editText, EditView editView) {
        this.editText = editText;
        this.host = editView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditView editView = this.host;
        Preconditions.checkParameterIsNotNull("this$0", editView);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        String text = this.editText.getText().toString();
        PenTool penTool = editView.penTool;
        if (penTool != null) {
            // Only the text argument is set; the other arguments stay null and 11 is passed as the
            // final argument. With no pen tool, the entered text is discarded.
            PenTool.updateSelected(penTool, null, null, text, null, 11);
        }
    }
}
