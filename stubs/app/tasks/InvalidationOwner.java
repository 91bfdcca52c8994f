// Stand-in for Room's multi-instance invalidation client: the tracker it serves.
package app.tasks;

public class InvalidationOwner {
    public InvalidationTracker tracker;

    /** Stand-in for the observer it registers on the tracker. */
    public abstract static class ObserverProxy extends InvalidationTracker.Observer {
    }
}
