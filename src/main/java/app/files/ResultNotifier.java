/*
 * Main-thread Runnable that SaveTask posts to pass its MediaStore save result to the callback; a
 * null callback is skipped.
 */
package app.files;

import kotlin.jvm.functions.Function1;

public final class ResultNotifier implements Runnable {

    public final Function1 callback;
    public final boolean success;

    public ResultNotifier(Function1 callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.invoke(this.success);
        }
    }
}
