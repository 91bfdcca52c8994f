package app.backend;

import android.content.Context;

/** Stand-in for Google datatransport's MetadataBackendRegistry: knows no backends. */
public final class BackendRegistry {

    public final Context context;
    public final BackendContextFactory factory;

    public BackendRegistry(Context context, BackendContextFactory factory) {
        this.context = context;
        this.factory = factory;
    }
}
