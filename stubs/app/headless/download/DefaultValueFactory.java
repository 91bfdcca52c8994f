package app.headless.download;

import core.Provider2;

/** Stand-in for Play Core asset delivery: the factory of a default flag holder. */
public final class DefaultValueFactory implements Provider2 {

    public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

    @Override
    public Object get() {
        return new Toggle();
    }
}
