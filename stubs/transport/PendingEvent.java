package transport;

/** Stand-in for a queued Firebase Performance event and its app state. */
public class PendingEvent {
    public Object event;
    public Object state;
}
