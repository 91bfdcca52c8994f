/*
 * Provider that creates a new BackendRegistry on each get call from a context and a
 * BackendContextFactory. The latter comes from the given BackendFactory, which builds a new one on
 * every call, so each registry gets its own.
 */
package app.backend;

import android.content.Context;

import factory.ConstantFactory;
import factory.ProviderFactory;
import inject.InstanceProvider;

public final class SchedulerFactory implements ProviderFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<BackendContextFactory> backendProvider;

    public SchedulerFactory(ConstantFactory contextSupplier, BackendFactory backendSupplier) {
        this.contextProvider = contextSupplier;
        this.backendProvider = backendSupplier;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Object backend = this.backendProvider.get();
        return new BackendRegistry(context, (BackendContextFactory) backend);
    }
}
