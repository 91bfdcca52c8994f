package core;

/**
 * Stand-in for Dagger's DelegateFactory as Play Core copies it: a provider whose target is set
 * later.
 */
public final class DelegateFactory implements Provider2 {

    public Provider2 delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
