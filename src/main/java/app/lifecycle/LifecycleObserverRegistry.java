/*
 * Tracks observers and tells each new one the current lifecycle state.
 */
package app.lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverRegistry implements ObserverRegistry {
    // Current state, replayed to each observer as it is added.
    public boolean started;
    public boolean destroyed;
    /**
     * Weak keys: observers referenced elsewhere stay registered, and unreferenced ones drop out
     * after garbage collection.
     */
    public final Set<LifecycleObserver> observers =
            Collections.newSetFromMap(new WeakHashMap<LifecycleObserver, Boolean>());

    @Override
    public final void addObserver(LifecycleObserver observer) {
        observers.add(observer);

        // destroyed outranks started; with neither set, a new observer gets onStop.
        if (destroyed) {
            observer.onDestroy();
        } else if (started) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @Override
    public final void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

}
