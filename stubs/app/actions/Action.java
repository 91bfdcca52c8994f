package app.actions;

/** Stand-in for the RxJava Action interface bundled with Firebase In-App Messaging. */
public interface Action {

    void run();
}
