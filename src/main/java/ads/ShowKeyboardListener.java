/*
 * Opens the soft keyboard for a dialog's text field once the dialog is shown. It first requests
 * focus on the field, then posts a ShowKeyboardTask on that field to run 300 ms later.
 */
package ads;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import app.analytics.ShowKeyboardTask;
import app.analytics.StatusBarUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShowKeyboardListener implements DialogInterface.OnShowListener {

    public final EditText editText;

    public ShowKeyboardListener(EditText editText) {
        this.editText = editText;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        View view = this.editText;
        // The field must not be null; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(view);
        view.requestFocus();
        // the pending keyboard request is also kept in a shared static field
        ShowKeyboardTask showKeyboard = new ShowKeyboardTask(5, view);
        StatusBarUtils.showKeyboard = showKeyboard;
        Log.e("zdzd", "showSoftKeyboard: ");
        view.postDelayed(showKeyboard, 300);
    }
}
