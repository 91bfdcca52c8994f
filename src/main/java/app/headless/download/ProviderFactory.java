/*
 * Plays two roles: as a Provider2 it returns a new SessionCollection on every get(), and as a
 * CollectionFactory it returns a new empty MutableCollection on each call.
 */
package app.headless.download;

import collection.CollectionFactory;
import collection.MutableCollection;
import core.Provider2;

public final class ProviderFactory
    implements Provider2, CollectionFactory {
  @Override
  public Object get() {
    return new SessionCollection();
  }

  @Override
  public Object createCollection() {
    return new MutableCollection<>();
  }
}
