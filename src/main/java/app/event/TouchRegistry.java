/*
 * The list is a plain ArrayList with no synchronization, so adding, removing and iterating
 * listeners belong on one thread.
 */
package app.event;

import java.util.ArrayList;
import java.util.List;

/** Screens that want app-wide events (such as a finished purchase) while they are alive. */
public final class TouchRegistry {

    public static final List<TouchListener> listeners = new ArrayList<>();

    public interface TouchListener {
        void onEvent(String event, Object arg);
    }
}
