package app.files;

import re.l_2;

/**
 * Runs on the main handler to hand the write result to the callback. A null callback is ignored.
 */
public final class BooleanResultNotifier implements Runnable {

    public final l_2 callback;
    public final boolean success;

    public BooleanResultNotifier(l_2 callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.i(this.success);
        }
    }

}
