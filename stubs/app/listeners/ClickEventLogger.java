package app.listeners;

import app.events.Messages;
import app.handlers.EventSender;
import app.model.InAppMessage;
import app.tasks.SuccessListener;

/** Stand-in for Firebase In-App Messaging's click logger; it sends nothing. */
public final class ClickEventLogger implements SuccessListener {

    public ClickEventLogger(EventSender sender, InAppMessage message, Messages.Request request) {
    }

    @Override
    public void onSuccess(Object value) {
    }
}
