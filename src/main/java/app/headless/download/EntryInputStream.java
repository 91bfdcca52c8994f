/*
 * Reads a stream of entries, each made of a 30-byte fixed header part, a variable header part and
 * a data body, and exposes the current entry's body through read. readNextEntry drains any unread
 * body of the previous entry, feeds the header bytes to the parser and sets remaining to the entry
 * size. read then returns at most remaining bytes. Once eof or finished is set, each later
 * readNextEntry call returns an empty header.
 */
package app.headless.download;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class EntryInputStream extends FilterInputStream
{
    public final EntryHeaderParser headerBuffer = new EntryHeaderParser();
    /**
     * Scratch space for header bytes. It grows by doubling when a variable header part is longer
     * than it.
     */
    public byte[] buffer = new byte[0x1000];
    public long remaining;
    public boolean eof = false;
    public boolean finished = false;

    public EntryInputStream(InputStream inputStream){
        super(inputStream);
    }

    public final EntryHeader readNextEntry() throws IOException{
        // Skips the rest of the previous body by reading into the scratch buffer until read
        // returns -1, which happens once remaining reaches zero.
        if(remaining > 0){
            byte[] byteArray;
            do{
                byteArray = buffer;
            }
            while(read(byteArray) != -1);
        }
        if(eof || finished){
            // The placeholder header has size -1, so callers can tell that no entry follows.
            return new EntryHeader(null, -1L, -1, false, false, null);
        }
        // The fixed-size part of the header is read first
        if(!fillBuffer(30)){
            // On a short read the parser still receives the partial bytes, and the header built
            // from them is returned.
            eof=true;
            return headerBuffer.build();
        }
        EntryHeader header = headerBuffer.build();
        if (header.endOfArchive) {
            finished = true;
            return header;
        } else if (header.size == 4294967295L) {
            throw new SessionException("Files bigger than 4GiB are not supported.");
        } else {
            int variableLength = headerBuffer.headerLength - 30;
            int capacity = this.buffer.length;
            // Example: with capacity 4096 and a 9000-byte variable part, capacity doubles to 8192
            // and then to 16384 before the copy.
            if (variableLength > capacity) {
                do {
                    capacity <<= 1;
                } while(capacity < variableLength);

                this.buffer = Arrays.copyOf(this.buffer, capacity);
            }

            if (!this.fillBuffer(variableLength)) {
                this.eof = true;
                return this.headerBuffer.build();
            } else {
                EntryHeader entryHeader = this.headerBuffer.build();
                this.remaining = entryHeader.size;
                return entryHeader;
            }
        }
    }
    /**
     * Tries at most two reads to gather exactly length bytes, and a negative read counts as zero.
     * On failure only the bytes from the first read are passed to the parser.
     */
    public final boolean fillBuffer(int length) throws IOException {
        int read = Math.max(0, super.read(this.buffer, 0, length));
        if (read != length) {
            int missing = length - read;
            if (Math.max(0, super.read(this.buffer, read, missing)) != missing) {
                this.headerBuffer.update(this.buffer, 0, read);
                return false;
            }
        }

        this.headerBuffer.update(this.buffer, 0, length);
        return true;
    }@Override
    public final int read(byte[] bytes) throws IOException {
        return read(bytes, 0, bytes.length);
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        // Caps each read at the remaining body bytes, so it never reaches into the next header. A
        // zero-byte read sets eof and returns 0.
        if (this.remaining > 0 && !this.eof) {
            int count = Math.max(0, super.read(bytes, offset, (int)Math.min(this.remaining, length)));
            this.remaining -= count;
            if (count == 0) {
                this.eof = true;
                return 0;
            } else {
                return count;
            }
        } else {
            return -1;
        }
    }

}
