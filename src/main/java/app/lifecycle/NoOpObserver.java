package app.lifecycle;

/**
 * Ignores every callback, for places that need a LifecycleComponent but want no reaction.
 */
public final class NoOpObserver implements LifecycleComponent {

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
