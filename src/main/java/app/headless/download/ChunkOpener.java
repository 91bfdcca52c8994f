/*
 * Opens one chunk of a session as an input stream. It gets the session from the memoized provider,
 * asks it for the chunk file and blocks until the pending result completes. The descriptor is then
 * wrapped in a stream that closes it when the stream is closed. Every failure is raised as a
 * SessionException that carries the session id.
 */
package app.headless.download;

import android.os.ParcelFileDescriptor;

import c9.MemoizedProvider;
import t7.PendingResult;
import t7.PendingResults;

import java.util.concurrent.ExecutionException;

public final class ChunkOpener {
    public final MemoizedProvider provider;

    public ChunkOpener(MemoizedProvider provider) {
        this.provider = provider;
    }

    public final ParcelFileDescriptor.AutoCloseInputStream openChunk(int sessionId, int chunkNumber, String packName, String sliceId) {
        PendingResult pendingResult = ((ChunkSession)this.provider.get()).fetchChunkFile(sessionId, chunkNumber, packName, sliceId);
        try {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)PendingResults.await(pendingResult);
            // A null descriptor, or one without an underlying file descriptor, is treated as
            // corrupted instead of being returned.
            if(parcelFileDescriptor != null && parcelFileDescriptor.getFileDescriptor() != null) {
                return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
            }
            throw new SessionException(String.format("Corrupted ParcelFileDescriptor, session %s packName %s sliceId %s, chunkNumber %s", sessionId, packName, sliceId, chunkNumber), sessionId);
        }
        catch(ExecutionException executionException) {
            // The execution failure is kept as the cause, so the session's own error stays
            // visible.
            throw new SessionException(String.format("Error opening chunk file, session %s packName %s sliceId %s, chunkNumber %s", sessionId, packName, sliceId, chunkNumber), executionException, sessionId);
        }
        catch(InterruptedException interruptedException) {
            throw new SessionException("Extractor was interrupted while waiting for chunk file.", interruptedException, sessionId);
        }
    }
}
