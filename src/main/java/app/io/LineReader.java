package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines of text from an input stream.
 *
 */
public final class LineReader implements Closeable {

    public final InputStream in;
    public final Charset charset;

    /**
     * Buffered data is stored in {@code buf[start .. end-1]}.
     */
    public byte[] buf;
    public int start;
    public int end;

    /**
     * Constructs a new {@code LineReader} with an 8 KB buffer. Only
     * {@link CharsetConstants#defaultCharset} is accepted.
     */
    public LineReader(FileInputStream inputStream, Charset defaultCharset) {
        if (defaultCharset == null) {
            throw new NullPointerException();
        }
        if (!defaultCharset.equals(CharsetConstants.defaultCharset)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = inputStream;
        this.charset = defaultCharset;
        this.buf = new byte[8192];
    }

    /**
     * Reads the next line of text without its LF or CRLF terminator. Throws
     * {@link EOFException} if the stream ends before a terminator is found.
     */
    public String readLine() throws IOException {
        // Locking on the stream makes readLine and close exclusive, so buf cannot become null
        // part-way through a read.
        synchronized (in) {
            // Read more data if we are at the end of the buffered data.
            // Though it's an error to read after an exception, we will let {@code fillBuf()}
            // throw again if that happens; thus we need to handle end == -1 as well as end == start.
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            // start >= end covers both an empty buffer and the end == -1 left behind when a refill
            // threw.
            if (start >= end) {
                fillBuf();
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = start ; i != end ; ++i) {
                if (buf[i] == '\n') {
                    // A CR is dropped only when it sits just before the LF in this buffer, so
                    // "ab\r\n" yields "ab" and "a\rb\n" keeps its CR.
                    int lineEnd = (i != start && buf[i - 1] == '\r') ? i - 1 : i;
                    String result = new String(buf, start, lineEnd - start, charset.name());
                    start = i + 1;
                    return result;
                }
            }
            // Let's anticipate up to 80 characters on top of those already read.
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - start + 80) {
                @Override
                public String toString() {
                    // When a line spans refills, its CR can be the last byte copied into out, so
                    // it is trimmed here instead.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset, this will never happen.
                    }
                }
            };
            while (true) {
                // The remaining bytes are saved before fillBuf overwrites buf from index 0.
                out.write(buf, start, end - start);
                // Mark unhelpfully, but it never would have been legal to read again anyway.
                end = -1;
                // At end of stream this throws EOFException, dropping the bytes collected in out.
                // A final line with no terminator is never returned.
                fillBuf();
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = start ; i != end ; ++i) {
                    if (buf[i] == '\n') {
                        if (i != start) {
                            out.write(buf, start, i - start);
                        }
                        start = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    private void fillBuf() throws IOException {
        // read may return fewer bytes than buf.length. Only the bytes up to end are ever scanned.
        int result = in.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        start = 0;
        end = result;
    }

    @Override public void close() throws IOException {
        synchronized (in) {
            // Nulling buf makes a second close a no-op, so the stream is closed only once.
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }
}
