package app.handlers;

import app.model.InAppMessage;
import app.model.Trigger;

/** Stand-in for Firebase In-App Messaging's impression listener call; there is nothing to call. */
public final class DispatchTask implements Runnable {

    public DispatchTask(EventDispatcher.Subscriber subscriber, InAppMessage message, Trigger trigger) {
    }

    @Override
    public void run() {
    }
}
