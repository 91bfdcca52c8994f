/*
 * Receives the result of a soft-keyboard show or hide request. Depending on the result code, and
 * on whether StatusBarUtils holds a pending keyboard task, it asks the InputMethodManager to show
 * the keyboard for the stored target view.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftInputResultReceiver extends ResultReceiver {
    public final InputMethodManager inputMethodManager;
    public final View targetView;

    public SoftInputResultReceiver(InputMethodManager inputMethodManager, View targetView, Handler handler) {
        super(handler);
        this.inputMethodManager = inputMethodManager;
        this.targetView = targetView;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        Log.e("zdzd", "onReceiveResult: " + resultCode);
        // Show the keyboard again when it stayed hidden while a callback is pending, or when it was hidden
        if (((app.analytics.StatusBarUtils.showKeyboard != null) && (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN)) || resultCode == InputMethodManager.RESULT_HIDDEN) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the input method may
            // still decline to show it.
            this.inputMethodManager.showSoftInput(this.targetView, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
