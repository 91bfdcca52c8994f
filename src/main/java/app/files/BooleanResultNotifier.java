/*
 * Main-thread Runnable that UriWriteTask posts to pass its write result to the callback; it does
 * nothing when the callback is null.
 */
package app.files;

import kotlin.jvm.functions.Function1;

public final class BooleanResultNotifier implements Runnable {

    public final Function1 callback;
    public final boolean success;

    public BooleanResultNotifier(Function1 callback, boolean success) {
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
