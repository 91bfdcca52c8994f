package factory;

import inject.InstanceProvider;

/** Stand-in for Google datatransport's Dagger-style Factory: a provider. */
public interface ProviderFactory extends InstanceProvider {
}
