package app.headless.download;

/** Stand-in for Play Core asset delivery: one zip local-file header of a pack slice. */
public final class EntryHeader {

    public final String name;
    public final long size;
    public final int method;
    public final boolean directory;
    public final boolean endOfArchive;
    public final byte[] header;

    public EntryHeader(String name, long size, int method, boolean directory, boolean endOfArchive, byte[] header) {
        this.name = name;
        this.size = size;
        this.method = method;
        this.directory = directory;
        this.endOfArchive = endOfArchive;
        this.header = header;
    }
}
