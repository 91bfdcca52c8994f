package app.headless.download;

import android.util.Log;

/** Stand-in for Play Core asset delivery: tells the app that a pack changed. */
public final class PackNotifier {

    public void notifyPack(String packName, int sessionId) {
        Log.i("PackNotifier", "pack " + packName + " changed, session " + sessionId);
    }
}
