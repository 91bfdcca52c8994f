/*
 * Callbacks that report the start, stop and destroy states.
 */
package app.lifecycle;

public interface LifecycleObserver {
    void onStart();

    void onStop();

    void onDestroy();
}
