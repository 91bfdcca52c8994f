// Stand-in for WorkManager's ConstraintTracker: the state it last read.
package tracking;

public class StateTracker<T> {
    public T currentState;
}
