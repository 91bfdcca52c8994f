/*
 * Builds a new PackManager on every get call from the context and the four collaborators its
 * providers return at that moment. The first provider is cast back to ContextProvider to read the
 * context directly, so it must be one.
 */
package app.headless.download;

import c9.Provider2;
import c9.ProviderHolder;

public final class ComponentFactory implements Provider2 {
    public final ProviderHolder contextProvider;
    public final ProviderHolder serviceProvider;
    public final ProviderHolder settingsProvider;
    public final ProviderHolder storeProvider;
    public final ProviderHolder configProvider;

    public ComponentFactory(ContextProvider contextProvider, Provider2 serviceProvider, Provider2 settingsProvider, Provider2 storeProvider, Provider2 configProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new PackManager(((ContextProvider)this.contextProvider).getContext(), ((PackStorage)this.serviceProvider.get()), ((PackSettings)this.settingsProvider.get()), ((PackStore)this.storeProvider.get()), ((PackConfig)this.configProvider.get()));
    }
}
