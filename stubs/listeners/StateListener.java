// Stand-in for WorkManager's ConstraintListener: told each new state of a tracker.
package listeners;

public interface StateListener<T> {
    void onStateChanged(T state);
}
