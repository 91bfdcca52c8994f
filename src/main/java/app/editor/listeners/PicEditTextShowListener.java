/*
 * When a dialog appears, focuses its PicEditText and schedules a ShowKeyboardTask to run 300 ms
 * later. It also stores that task in StatusBarUtils.showKeyboard.
 */
package app.editor.listeners;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import app.analytics.ShowKeyboardTask;

import com.github.weltebex.picmarker.ui.view.PicEditText;

import app.analytics.StatusBarUtils;
import runtime.Preconditions;

public final class PicEditTextShowListener implements DialogInterface.OnShowListener {
    public final PicEditText editText;

    public PicEditTextShowListener(PicEditText picEditText) {
        this.editText = picEditText;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View view = this.editText;
        Preconditions.checkNotNull(view);
        // Focus is requested first so the delayed keyboard task acts on a field that is already
        // focused.
        view.requestFocus();
        ShowKeyboardTask runnable = new ShowKeyboardTask(5, view);
        StatusBarUtils.showKeyboard = runnable;
        Log.e("zdzd", "showSoftKeyboard: ");
        view.postDelayed(runnable, 300);
    }
}
