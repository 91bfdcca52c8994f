/*
 * Does the same show-time work as PicEditTextShowListener, but for a plain EditText. It focuses
 * the field, publishes a ShowKeyboardTask in StatusBarUtils.showKeyboard, and runs that task 300
 * ms later.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import app.analytics.ShowKeyboardTask;
import app.analytics.StatusBarUtils;
import runtime.Preconditions;

public final class SoftKeyboardShowListener implements DialogInterface.OnShowListener {
    public final EditText editText;

    public SoftKeyboardShowListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View view = this.editText;
        Preconditions.checkNotNull(view);
        view.requestFocus();
        ShowKeyboardTask runnable = new ShowKeyboardTask(5, view);
        // The task is stored in the static field before posting, so StatusBarUtils.showKeyboard
        // holds the most recently scheduled task.
        StatusBarUtils.showKeyboard = runnable;
        Log.e("zdzd", "showSoftKeyboard: ");
        view.postDelayed(runnable, 300);
    }
}
