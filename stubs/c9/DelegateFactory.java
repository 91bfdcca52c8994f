package c9;

/**
 * Stand-in for the Play Core copy of Dagger's DelegateFactory: a provider whose target is set
 * later.
 */
public final class DelegateFactory implements Provider2 {

    public ProviderHolder delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
