package app.headless.download;

import android.content.Context;

/** Stand-in for Play Core asset delivery: the pack manager, holding its parts. */
public final class PackManager {

    public final Context context;
    public final PackStorage storage;
    public final PackSettings settings;
    public final PackStore store;
    public final PackConfig config;

    public PackManager(Context context, PackStorage storage, PackSettings settings, PackStore store, PackConfig config) {
        this.context = context;
        this.storage = storage;
        this.settings = settings;
        this.store = store;
        this.config = config;
    }
}
