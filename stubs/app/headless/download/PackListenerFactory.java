package app.headless.download;

import core.Provider2;

/** Stand-in for Play Core asset delivery: the factory of the pack listener. */
public final class PackListenerFactory implements Provider2 {

    public static final PackListenerFactory INSTANCE = new PackListenerFactory();

    @Override
    public Object get() {
        return new PackListener();
    }
}
