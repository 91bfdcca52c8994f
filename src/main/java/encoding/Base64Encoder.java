package encoding;

import java.io.FileOutputStream;

/** Writes the bytes to the file at path; gives the path back, or null when the write fails. */
public final class Base64Encoder {

    public static String encode(String path, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(data);
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
