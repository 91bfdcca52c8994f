package app.headless.download;

import core.Provider2;

/**
 * Stand-in for Play Core asset delivery: the extractor service factory. Asset packs are not part
 * of this build, so nothing here is ever built: get() refuses.
 */
public final class PackServiceFactory implements Provider2 {

    public final Object[] dependencies;

    public PackServiceFactory(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("No asset packs in this build");
    }
}
