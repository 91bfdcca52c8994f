package app.events;

/** Stand-in for Firebase In-App Messaging's message protos. */
public final class Messages {

    public static class Request {
    }
}
