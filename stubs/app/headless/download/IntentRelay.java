package app.headless.download;

import android.content.Intent;

/** Stand-in for Play Core's relay of broadcast intents to its listener. */
public final class IntentRelay {

    public Listener listener;

    /** Hears of each relayed intent. */
    public interface Listener {

        void onIntent(Intent intent);
    }
}
