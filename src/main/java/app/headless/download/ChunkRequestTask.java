/*
 * Module callback that adds nothing to the base class's reply handling.
 */
package app.headless.download;

import t7.Callback;

public final class ChunkRequestTask extends ModuleCallbackBase {
    public ChunkRequestTask(ModuleManager moduleManager, Callback callback) {
        super(moduleManager, callback);
    }
}
