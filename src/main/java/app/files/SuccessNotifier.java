package app.files;

import re.l_2;

/**
 * Posted after a direct file write. It always reports true to a non-null callback.
 */
public final class SuccessNotifier implements Runnable {
    public final l_2 callback;

    public SuccessNotifier(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.i(Boolean.TRUE);
        }
    }
}
