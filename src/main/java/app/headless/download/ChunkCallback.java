/*
 * Handles the chunk file descriptor reply: after the base class has handled it, the descriptor
 * stored under "chunk_file_descriptor" in the bundle becomes the callback's result.
 */
package app.headless.download;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import t7.Callback;

public final class ChunkCallback extends ModuleCallbackBase {
    public ChunkCallback(ModuleManager moduleManager, Callback callback) {
        super(moduleManager, callback);
    }

    @Override
    public final void onGetChunkFileDescriptor(Bundle bundle, Bundle extras) {
        super.onGetChunkFileDescriptor(bundle, extras);
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)bundle.getParcelable("chunk_file_descriptor");
        callback.setResult(parcelFileDescriptor);
    }
}
