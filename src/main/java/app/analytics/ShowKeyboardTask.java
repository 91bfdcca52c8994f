/*
 * Runnable that dispatches on kind, and only kind 5 does any work. It asks the target view's
 * InputMethodManager to show the keyboard and passes a SoftInputResultReceiver bound to the main
 * looper to receive the outcome.
 */
package app.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Delayed UI actions, chosen by kind. Kind 5 shows the soft keyboard for the target view and
 * re-requests it through SoftInputResultReceiver when the first request leaves it hidden.
 */
public final class ShowKeyboardTask implements Runnable {

    public final int kind;
    public final Object target;

    public ShowKeyboardTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 5) {
            // For kind 5 the target must be a View, or this cast throws.
            View view = (View) target;
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0, new SoftInputResultReceiver(imm, view, new Handler(Looper.getMainLooper())));
        }
    }
}
