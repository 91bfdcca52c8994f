// Stand-in for the charset constants of the DiskLruCache utility (Util.US_ASCII).
package app.io;

import java.nio.charset.Charset;

public final class CharsetConstants {
    public static final Charset defaultCharset = Charset.forName("US-ASCII");
}
