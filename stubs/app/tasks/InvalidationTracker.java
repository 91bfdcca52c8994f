// Stand-in for Room's InvalidationTracker: its observers, each with the wrapper that notifies it.
package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InvalidationTracker {
    public final List<Map.Entry<Observer, ObserverWrapper>> observers = new ArrayList<>();

    /** Stand-in for Room's table observer. */
    public abstract static class Observer {
        public abstract void onInvalidated(String[] tables);
    }

    /** Stand-in for Room's observer wrapper: hands the table names on to its observer. */
    public static class ObserverWrapper {
        public final Observer observer;

        public ObserverWrapper(Observer observer) {
            this.observer = observer;
        }

        public void notifyTables(String[] tables) {
            // Hands on every name unfiltered, while Room's wrapper passes on only the tables its
            // observer watches.
            observer.onInvalidated(tables);
        }
    }
}
