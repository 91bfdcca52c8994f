/*
 * Main-thread Runnable that reports true to the callback after SaveOrScheduleTask's file write
 * returns; a null callback is skipped.
 */
package app.files;

import kotlin.jvm.functions.Function1;

public final class SuccessNotifier implements Runnable {
    public final Function1 callback;

    public SuccessNotifier(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.invoke(Boolean.TRUE);
        }
    }
}
