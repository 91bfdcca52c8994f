/*
 * Provider whose product depends on the type fixed at construction: 0 gives a ChunkOpener over a
 * memoized wrap of the provider, 1 an AppVersionCache, 2 a PackageScope, and any other value the
 * AppState for the context. Types other than 0 cast the provider to ContextProvider, so for them
 * it must be one.
 */
package app.headless.download;

import android.content.Context;

import com.google.android.gms.internal.ads.d6_2;

import c9.MemoizedProvider;
import c9.PackageScope;
import c9.Provider2;
import c9.ProviderHolder;
import i2.AppState;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchFactory implements Provider2 {
    public final int type;
    public final ProviderHolder provider;

    public SwitchFactory(Provider2 provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ProviderHolder providerHolder = this.provider;
        switch(this.type) {
            case 0: {
                return new ChunkOpener(new MemoizedProvider(d6_2.b(providerHolder)));
            }
            case 1: {
                return new AppVersionCache(((ContextProvider)providerHolder).getContext());
            }
            case 2: {
                Context context = ((ContextProvider)providerHolder).getContext();
                PackageScope packageScope = new PackageScope();
                context.getPackageName();
                return packageScope;
            }
            default: {
                AppState appState = AppState.fromContext(((ContextProvider)providerHolder).getContext());
                // A null AppState fails this check instead of being returned.
                Intrinsics.checkNotNull(appState);
                return appState;
            }
        }
    }
}
