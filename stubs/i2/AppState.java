package i2;

import android.content.Context;

/** Stand-in for Play Core's app state read from the context. */
public final class AppState {

    public final Context context;

    private AppState(Context context) {
        this.context = context;
    }

    public static AppState fromContext(Context context) {
        return new AppState(context.getApplicationContext());
    }
}
