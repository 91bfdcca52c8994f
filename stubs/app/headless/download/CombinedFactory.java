package app.headless.download;

import core.Provider2;

/**
 * Stand-in for Play Core asset delivery: a provider factory that combines two or three others
 * (kind 0 or 1). Asset packs are not part of this build, so nothing here is ever built: get()
 * refuses.
 */
public final class CombinedFactory implements Provider2 {

    public final Object[] dependencies;

    public CombinedFactory(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("No asset packs in this build");
    }
}
