package app.runnables;

import app.events.Messages;
import app.handlers.EventDispatcher;
import app.model.InAppMessage;

/** Stand-in for Firebase In-App Messaging's click listener call; there is nothing to call. */
public final class DispatchRunnable implements Runnable {

    public DispatchRunnable(EventDispatcher.Listener listener, InAppMessage message, Messages.Request request, int kind) {
    }

    @Override
    public void run() {
    }
}
