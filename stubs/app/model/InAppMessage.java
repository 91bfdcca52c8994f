package app.model;

/** Stand-in for Firebase In-App Messaging's message model. */
public class InAppMessage {

    public final Metadata metadata = new Metadata();

    public static class Metadata {
        public boolean isTestMessage;
    }
}
