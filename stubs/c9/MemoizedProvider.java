package c9;

/**
 * Stand-in for the Play Core copy of Dagger's DoubleCheck: asks its provider once and keeps the
 * value.
 */
public final class MemoizedProvider implements Provider2 {

    private ProviderHolder provider;
    private Object value;

    public MemoizedProvider(ProviderHolder provider) {
        this.provider = provider;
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
