/*
 * Builds the provider graph for pack download and extraction and exposes three entry points:
 * packAccess, sessionAccess and packLoader. Each factory is wrapped with MemoizedProvider.of and
 * receives earlier providers as constructor arguments, so a provider must be created before any
 * provider that takes it. The notifier breaks a cycle: it is a DelegateFactory handed to the
 * session store, steps, promoter, service and pack manager before its target exists. Its target,
 * PackNotifierFactory, itself needs client, which needs service, which needs notifier, so it can
 * only be bound once client has been built.
 */
package app.headless.download;

import core.DelegateFactory;
import core.MemoizedProvider;
import core.Provider2;

public final class DependencyGraph {
  public final Provider2 packAccess;
  public final Provider2 sessionAccess;
  public final Provider2 packLoader;

  public DependencyGraph(PackModule module) {
    ModuleContextProvider context = new ModuleContextProvider(module);
    // The integer passed to ModuleFactory picks which value it yields from the same context; this
    // graph uses 1, 0 (for notifier), 2 and 3.
    Provider2 rootProvider = MemoizedProvider.of(new ModuleFactory(context, 1));
    Provider2 storage = MemoizedProvider.of(new PackStorageFactory(context, rootProvider));
    Provider2 listener = MemoizedProvider.of(PackListenerFactory.INSTANCE);
    Provider2 storageState = MemoizedProvider.of(new StorageStateFactory(storage, rootProvider));
    Provider2 combined = MemoizedProvider.of(new CombinedFactory(context, listener, storageState, 0));
    Provider2 contextValue = MemoizedProvider.of(new ContextFactory(context, 1));
    // Until delegate is assigned below, this object is only a placeholder that other factories may
    // hold but should not resolve.
    DelegateFactory notifier = new DelegateFactory();
    Provider2 executor = MemoizedProvider.of(SharedFactories.EXECUTOR);
    Provider2 sessionStore = MemoizedProvider.of(new SessionStoreProvider(storage, notifier, listener, executor));
    Provider2 defaults = MemoizedProvider.of(SharedFactories.DEFAULT);
    Provider2 sessionStep = MemoizedProvider.of(new SessionStepFactory(storage, notifier, defaults, listener, storageState));
    Provider2 storageStep = MemoizedProvider.of(new StorageStepFactory(storage));
    Provider2 storageCheck = MemoizedProvider.of(new StorageCheckFactory(storage));
    Provider2 sessionUpdate = MemoizedProvider.of(new SessionUpdateFactory(storage, notifier, sessionStore, executor, listener, storageState));
    Provider2 notifierStep = MemoizedProvider.of(new NotifierStepFactory(storage, notifier));
    Provider2 promoter = MemoizedProvider.of(new PackPromoterFactory(storage, notifier, sessionStore, executor, listener));
    Provider2 notifierValue = MemoizedProvider.of(new ModuleFactory(notifier, 0));
    Provider2 sessionCombined = MemoizedProvider.of(new CombinedFactory(sessionStore, storage, notifierValue, 1));
    Provider2 dispatcher = MemoizedProvider.of(new SessionDispatcherFactory(sessionStore, notifier, sessionStep, storageStep, storageCheck, sessionUpdate, notifierStep, promoter, sessionCombined));
    Provider2 shared = MemoizedProvider.of(SharedFactories.SHARED);
    Provider2 defaultValue = MemoizedProvider.of(DefaultValueFactory.INSTANCE);
    Provider2 service = MemoizedProvider.of(new PackServiceFactory(context, sessionStore, dispatcher, notifier, listener, shared, executor, defaultValue, storageState));
    Provider2 client = MemoizedProvider.of(new PackClientFactory(contextValue, service, listener, context, rootProvider, executor, storageState));
    Provider2 notifierFactory = MemoizedProvider.of(new PackNotifierFactory(context, combined, client));
    // The notifier is wired in last because providers built above already depend on it.
    if (notifier.delegate != null) {
      throw new IllegalStateException();
    }
    notifier.delegate = notifierFactory;
    Provider2 moduleConfig = MemoizedProvider.of(new ModuleFactory(context, 2));
    Provider2 packManager = MemoizedProvider.of(new PackManagerFactory(storage, notifier, service, defaults, moduleConfig, sessionStore, listener, shared, executor, storageState));
    // The binder provider is built here from packManager and context but not assigned to a field.
    MemoizedProvider.of(new PackManagerBinderFactory(packManager, context));
    Provider2 serializer = MemoizedProvider.of(new SessionSerializer(context, 0));
    Provider2 contextExtra = MemoizedProvider.of(new ContextFactory(context, 0));
    // packAccess, sessionAccess and packLoader are the only providers stored on the graph; the
    // rest stay reachable only through their dependencies.
    this.packAccess = MemoizedProvider.of(new PackAccessFactory(context, storage, packManager, serializer, contextExtra));
    this.sessionAccess = MemoizedProvider.of(new SessionAccessFactory(sessionStore, dispatcher, contextExtra));
    Provider2 moduleOption = MemoizedProvider.of(new ModuleFactory(context, 3));
    this.packLoader = MemoizedProvider.of(new PackLoaderFactory(sessionStore, listener, storageState, shared, moduleOption, notifier, defaults, defaultValue));
  }
}
