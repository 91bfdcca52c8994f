package app.headless.download;

import core.Provider2;

/**
 * Stand-in for Play Core asset delivery: the storage state factory. Asset packs are not part of
 * this build, so nothing here is ever built: get() refuses.
 */
public final class StorageStateFactory implements Provider2 {

    public final Object[] dependencies;

    public StorageStateFactory(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        // A generated factory would build and return its object on each call instead of throwing.
        throw new UnsupportedOperationException("No asset packs in this build");
    }
}
