package app.headless.download;

import android.content.Context;

/** Stand-in for Play Core asset delivery: the module that carries the app context. */
public final class PackModule {

    public final Context context;

    public PackModule(Context context) {
        this.context = context;
    }
}
