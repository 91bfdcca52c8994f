/*
 * Each get builds a new PackVersionChecker from the PackStorage and AppVersionCache that its two
 * providers return at that moment. A provider of another type fails the cast.
 */
package app.headless.download;

import c9.Provider2;
import c9.ProviderHolder;

public final class PairFactory implements Provider2 {
    public final ProviderHolder firstProvider;
    public final ProviderHolder secondProvider;

    public PairFactory(Provider2 firstProvider, Provider2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        return new PackVersionChecker(((PackStorage)this.firstProvider.get()), ((AppVersionCache)this.secondProvider.get()));
    }
}
