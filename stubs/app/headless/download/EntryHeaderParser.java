package app.headless.download;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for Play Core asset delivery: collects the bytes of a zip local-file header (30 fixed
 * bytes, then name and extra field) and reads it.
 */
public final class EntryHeaderParser {

    public int headerLength = 30;
    private byte[] bytes = new byte[0];

    public void update(byte[] buffer, int offset, int length) {
        int start = bytes.length;
        bytes = Arrays.copyOf(bytes, start + length);
        System.arraycopy(buffer, offset, bytes, start, length);
    }

    /** A header read whole resets the parser for the next entry. */
    public EntryHeader build() {
        byte[] header = bytes;
        if (header.length < 30) {
            return new EntryHeader(null, -1L, -1, false, false, header);
        }
        if (readInt(header, 0, 4) != 0x04034b50L) {
            bytes = new byte[0];
            return new EntryHeader(null, -1L, -1, false, true, header);
        }
        int nameLength = (int) readInt(header, 26, 2);
        headerLength = 30 + nameLength + (int) readInt(header, 28, 2);
        long size = readInt(header, 18, 4);
        int method = (int) readInt(header, 8, 2);
        if (header.length < headerLength) {
            return new EntryHeader(null, size, method, false, false, header);
        }
        bytes = new byte[0];
        String name = new String(header, 30, nameLength, StandardCharsets.UTF_8);
        return new EntryHeader(name, size, method, name.endsWith("/"), false, header);
    }

    private static long readInt(byte[] b, int offset, int count) {
        long value = 0;
        for (int i = count - 1; i >= 0; i--) {
            value = (value << 8) | (b[offset + i] & 0xff);
        }
        return value;
    }
}
