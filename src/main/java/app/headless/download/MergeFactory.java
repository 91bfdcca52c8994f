/*
 * Each get builds a PackStorageTask from the first provider's PackStorage and a MemoizedProvider
 * wrapping d6_2.b of the second provider. The second dependency is wrapped here, not resolved.
 */
package app.headless.download;

import com.google.android.gms.internal.ads.d6_2;

import c9.DelegateFactory;
import c9.MemoizedProvider;
import c9.Provider2;
import c9.ProviderHolder;

public final class MergeFactory implements Provider2 {
    public final ProviderHolder firstProvider;
    public final ProviderHolder secondProvider;

    public MergeFactory(Provider2 firstProvider, DelegateFactory delegateFactory) {
        this.firstProvider = firstProvider;
        this.secondProvider = delegateFactory;
    }

    @Override
    public final Object get() {
        return new PackStorageTask(((PackStorage)this.firstProvider.get()), new MemoizedProvider(d6_2.b(this.secondProvider)));
    }
}
