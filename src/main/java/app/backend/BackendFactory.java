/*
 * Provider that builds a new BackendContextFactory on each get call, using a context from the
 * given ConstantFactory and two clocks. The wall clock and monotonic clock come from shared
 * singleton factories, so only the context source differs between instances.
 */
package app.backend;

import android.content.Context;

import clock.MonotonicClockFactory;
import clock.TimeSource;
import clock.WallClockFactory;
import factory.ConstantFactory;
import factory.ProviderFactory;
import inject.InstanceProvider;

public final class BackendFactory implements ProviderFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<TimeSource> wallClockProvider;
    public final InstanceProvider<TimeSource> monotonicClockProvider;

    public BackendFactory(ConstantFactory contextFactory) {
        WallClockFactory wallClockFactory = WallClockFactory.Holder.INSTANCE;
        MonotonicClockFactory monotonicClockFactory = MonotonicClockFactory.Holder.INSTANCE;
        this.contextProvider = contextFactory;
        this.wallClockProvider = wallClockFactory;
        this.monotonicClockProvider = monotonicClockFactory;
    }

    @Override
    public final Object get() {
        // Each get reads all three providers in argument order: context, wall clock, then
        // monotonic clock.
        return new BackendContextFactory(contextProvider.get(), wallClockProvider.get(), monotonicClockProvider.get());
    }
}
