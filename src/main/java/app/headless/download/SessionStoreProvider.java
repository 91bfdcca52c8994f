/*
 * Builds a new SessionStore on each get(). Its storage and listener come from the first and third
 * providers, and the MemoizedProvider it receives wraps a SessionSerializer obtained from the
 * DelegateFactory. In DependencyGraph this provider is created with storage, notifier, listener
 * and executor, in that order.
 */
package app.headless.download;

import com.google.android.gms.internal.ads.d6_2;

import core.DelegateFactory;
import core.MemoizedProvider;
import core.Provider;
import core.Provider2;

public final class SessionStoreProvider implements Provider2 {
  public final Provider keyProvider;
  public final Provider infoProvider;
  public final Provider storeProvider;

  public SessionStoreProvider(Provider2 keyProvider, DelegateFactory infoProvider, Provider2 storeProvider, Provider2 executorProvider) {
    this.keyProvider = keyProvider;
    this.infoProvider = infoProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    Object storage = this.keyProvider.get();
    // The serializer is derived from the delegate provider at get() time, not in the constructor.
    SessionSerializer serializer = d6_2.b(this.infoProvider);
    MemoizedProvider notifierProvider = new MemoizedProvider(serializer);
    Object listener = this.storeProvider.get();
    // The casts throw ClassCastException if the providers yield objects of other types.
    return new SessionStore((PackStorage) storage, notifierProvider, (PackListener) listener);
  }
}
