package app.connector;

import java.util.Set;

/** Stand-in for Firebase's analytics connector: register gives a handle for event names. */
public interface Component {

    Handle register(String name, Options options);

    final class Options {
    }

    interface Handle {
        void registerNames(Set names);
    }
}
