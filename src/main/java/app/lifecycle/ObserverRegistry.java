/*
 * Adds and removes LifecycleObserver instances; implementations decide what to replay.
 */
package app.lifecycle;

public interface ObserverRegistry {
    void addObserver(LifecycleObserver observer);

    void removeObserver(LifecycleObserver observer);
}
