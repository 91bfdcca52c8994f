/*
 * try-with-resources closes the stream on both paths. Any exception, including a failed open, is
 * printed and turned into a null result.
 */
package app.files;

import java.io.FileOutputStream;

/** Writes the bytes to the file at path; gives the path back, or null when the write fails. */
public final class BytesWriter {

    public static String write(String path, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
