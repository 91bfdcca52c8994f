package app.files;

import re.l_2;

/**
 * Delivers a save result on the main thread. A null callback is skipped.
 */
public final class ResultNotifier implements Runnable {

    public final l_2 callback;
    public final boolean success;

    public ResultNotifier(l_2 callback, boolean success) {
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
