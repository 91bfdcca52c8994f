package inappmessaging;

/** Stand-in for In-App Messaging's event stream; only its subscriber type is named. */
public class MessageStream {

    /** Stand-in for its subscriber. */
    public static class Subscriber {
    }
}
