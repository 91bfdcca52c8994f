// Stand-in for emoji2's MetadataListReader: the font's emoji metadata, here the raw table bytes.
package metadata;

import java.nio.ByteBuffer;

public final class MetadataListReader {
    /**
     * Returns the bytes unparsed, where emoji2's read parses the font's meta table into a
     * MetadataList.
     */
    public static ByteBuffer read(ByteBuffer buffer) {
        return buffer.duplicate();
    }
}
