package transport;

/** Stand-in for Firebase Performance's transport dispatch: keeps the last event, sends nothing. */
public class TransportDispatcher {
    public static final logging.AppLogger LOGGER = new logging.AppLogger();

    public Object last;

    public void dispatch(Object event, Object state) {
        last = event;
    }
}
