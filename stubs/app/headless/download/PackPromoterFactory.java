/*
 * Builds a new PackPromoter on each get(), wrapping the notifier and executor providers in
 * MemoizedProvider.
 */
package app.headless.download;

import core.MemoizedProvider;
import core.Provider2;

/** Stand-in for Play Core asset delivery: builds a PackPromoter from its providers. */
public final class PackPromoterFactory implements Provider2 {

    public final Provider2 storage;
    public final Provider2 notifier;
    public final Provider2 sessionStore;
    public final Provider2 executor;
    public final Provider2 listener;

    public PackPromoterFactory(Provider2 storage, Provider2 notifier, Provider2 sessionStore, Provider2 executor, Provider2 listener) {
        this.storage = storage;
        this.notifier = notifier;
        this.sessionStore = sessionStore;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public Object get() {
        return new PackPromoter((PackStorage) storage.get(), new MemoizedProvider(notifier), (SessionStore) sessionStore.get(), new MemoizedProvider(executor), (PackListener) listener.get());
    }
}
