/*
 * Contract for a chunk session: delivering chunks, fetching a chunk file asynchronously, reporting
 * chunk completion and errors, sending metadata, and closing or finishing sessions.
 */
package app.headless.download;

import java.util.HashMap;
import java.util.List;

import t7.PendingResult;

public interface ChunkSession {
    void deliverChunks(List chunks);

    PendingResult fetchChunkFile(int sessionId, int chunkNumber, String packName, String sliceId);

    void closeSession(int sessionId);

    void reportError(String packName, int errorCode);

    PendingResult sendMetadata(HashMap metadata);

    void finishSession();

    void reportChunkDone(int sessionId, int chunkNumber, String packName, String sliceId);
}
