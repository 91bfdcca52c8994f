/*
 * Module callback that adds nothing to the base class's reply handling.
 */
package app.headless.download;

import t7.Callback;

public final class ChunkPrefetchTask extends ModuleCallbackBase {
    public ChunkPrefetchTask(ModuleManager moduleManager, Callback callback) {
        super(moduleManager, callback);
    }
}
