package app.handlers;

/** Stand-in for Firebase In-App Messaging's event transport. */
public interface TaskCompletionListener {

    void publish(byte[] bytes);
}
