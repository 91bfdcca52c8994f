package app.handlers;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Firebase's deferred analytics-connector holder. */
public final class ComponentState {

    public static final class Slot {
        public static final Object READY = new Object();
        public Object state;
        public Set pending = new HashSet();
    }
}
