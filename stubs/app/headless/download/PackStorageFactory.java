package app.headless.download;

import core.Provider2;

/**
 * Stand-in for Play Core asset delivery: builds the pack storage from the module's context
 * provider.
 */
public final class PackStorageFactory implements Provider2 {

    public final ContextProvider context;

    public PackStorageFactory(ContextProvider context, Provider2 rootProvider) {
        this.context = context;
    }

    @Override
    public Object get() {
        return new PackStorage(context.getContext());
    }
}
