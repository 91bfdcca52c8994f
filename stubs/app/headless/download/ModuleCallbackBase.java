package app.headless.download;

import android.os.Bundle;
import t7.Callback;

/**
 * Stand-in for Play Core asset delivery: the base of the extractor service callbacks; each answer
 * releases the pending call.
 */
public class ModuleCallbackBase {

    public final ModuleManager manager;
    public final Callback callback;

    public ModuleCallbackBase(ModuleManager manager, Callback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public void onGetChunkFileDescriptor(Bundle bundle, Bundle extras) {
        manager.connection.release(callback);
    }

    public void onError2(Bundle bundle) {
        manager.connection.release(callback);
        callback.setException(new SessionException("error " + bundle.getInt("error_code")));
    }
}
