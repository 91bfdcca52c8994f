package app.lifecycle;

/**
 * Ignores every callback, for places that need a LifecycleObserver but want no reaction.
 */
public final class NoOpObserver implements LifecycleObserver {

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
