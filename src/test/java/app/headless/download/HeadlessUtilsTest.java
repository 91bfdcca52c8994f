/*
 * Checks closeFinally with a Closeable that always throws. Given an earlier error, the close
 * failure is attached to it as suppressed; given none, the close failure is thrown; a null
 * closeable with no error throws nothing.
 */
package app.headless.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.Closeable;
import java.io.IOException;

import org.junit.Test;

/** The close helper the save path uses after writing a file. */
public class HeadlessUtilsTest {

    /**
     * A single shared instance, so assertSame and the suppressed array can check identity, not
     * just type.
     */
    private final IOException closeFailure = new IOException("close failed");
    private final Closeable failing = () -> {
        throw closeFailure;
    };

    @Test
    public void closeFailureIsKeptBehindTheFirstErrorOrThrownAlone() {
        RuntimeException writeFailure = new RuntimeException("write failed");
        HeadlessUtils.closeFinally(failing, writeFailure);
        assertArrayEquals(new Throwable[] {closeFailure}, writeFailure.getSuppressed());

        IOException thrown = assertThrows(IOException.class, () -> HeadlessUtils.closeFinally(failing, null));
        assertSame(closeFailure, thrown);
        HeadlessUtils.closeFinally(null, null);
    }
}
