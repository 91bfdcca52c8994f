package app.handlers;

import app.events.EventMessage;
import app.model.InAppMessage;
import app.tasks.TaskImpl;

import com.google.protobuf.v_2;

import java.util.HashMap;
import java.util.concurrent.Executor;

/** Stand-in for Firebase In-App Messaging's metrics logger; it sends nothing. */
public class EventSender {

    public static final HashMap headers = new HashMap();
    public Object transport;
    public Installations installations;
    public Executor executor = Runnable::run;
    public EventDispatcher dispatcher = new EventDispatcher();

    /**
     * Ignores message and tag and wraps an empty event, unlike the real logger.
     */
    public v_2.a_2 buildMessage(InAppMessage message, String tag) {
        return new v_2.a_2(new EventMessage());
    }

    public void send(InAppMessage message, String event, boolean impression) {
    }

    public interface Installations {
        TaskImpl getId();
    }
}
