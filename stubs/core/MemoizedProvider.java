package core;

/**
 * Stand-in for Dagger's DoubleCheck as Play Core copies it: asks its provider once and keeps the
 * value.
 */
public final class MemoizedProvider implements Provider2 {

    private Provider provider;
    private Object value;

    public MemoizedProvider(Provider provider) {
        this.provider = provider;
    }

    public static Provider2 of(Provider2 provider) {
        // A null provider is wrapped here, while Dagger's DoubleCheck rejects it with a
        // NullPointerException.
        return provider instanceof MemoizedProvider ? provider : new MemoizedProvider(provider);
    }

    @Override
    public synchronized Object get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
