package app.handlers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Stand-in for Firebase In-App Messaging's listener registry. */
public class EventDispatcher {

    public final Map subscribers = new HashMap();
    public final Map listeners = new HashMap();
    public Executor executor = Runnable::run;

    public interface Subscriber {
    }

    public interface Listener {
    }
}
