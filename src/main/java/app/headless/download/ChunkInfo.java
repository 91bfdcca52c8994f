/*
 * Immutable record tying a session id and chunk number to the slice the chunk belongs to.
 */
package app.headless.download;

public final class ChunkInfo {
    public final int chunkNumber;
    public final int sessionId;
    public final SliceInfo slice;

    public ChunkInfo(int sessionId, int chunkNumber, SliceInfo slice) {
        this.sessionId = sessionId;
        this.chunkNumber = chunkNumber;
        this.slice = slice;
    }
}
