package app.analytics;

import shared.SharedState;

public final class SharedInstances {
    /**
     * One process-wide instance, created when this class is first loaded.
     */
    public static final SharedState sharedInstance = new SharedState();
}
