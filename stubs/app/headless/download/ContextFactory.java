package app.headless.download;

import core.Provider2;

/**
 * Stand-in for Play Core asset delivery: a provider factory for context-derived values (kind 0 or
 * 1). Asset packs are not part of this build, so nothing here is ever built: get() refuses.
 */
public final class ContextFactory implements Provider2 {

    public final Object[] dependencies;

    public ContextFactory(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("No asset packs in this build");
    }
}
