package app.headless.download;

import core.Provider2;

/**
 * Stand-in for Play Core asset delivery: a provider factory for module-level values (kinds 0 to
 * 3). Asset packs are not part of this build, so nothing here is ever built: get() refuses.
 */
public final class ModuleFactory implements Provider2 {

    public final Object[] dependencies;

    public ModuleFactory(Object... dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("No asset packs in this build");
    }
}
