package app.handlers;

import app.model.InAppMessage;

/** Stand-in for Firebase In-App Messaging's display session: the message and its logger. */
public class Session {

    public EventSender sender;
    public InAppMessage message;
}
