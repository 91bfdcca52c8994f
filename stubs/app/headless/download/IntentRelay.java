package app.headless.download;

import android.content.Intent;

/** Stand-in for Play Core's intent relay with its listener. */
public class IntentRelay {

    public Listener listener;

    public interface Listener {
        void onIntent(Intent intent);
    }
}
