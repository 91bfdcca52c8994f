package app.backend;

import android.content.Context;

import clock.TimeSource;

/** Stand-in for Google datatransport's CreationContextFactory: holds the context and both clocks. */
public final class BackendContextFactory {

    public final Context context;
    public final TimeSource wallClock;
    public final TimeSource monotonicClock;

    public BackendContextFactory(Object context, Object wallClock, Object monotonicClock) {
        this.context = (Context) context;
        this.wallClock = (TimeSource) wallClock;
        this.monotonicClock = (TimeSource) monotonicClock;
    }
}
