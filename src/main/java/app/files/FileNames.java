/*
 * Formats the current time as yyyyMMdd-HHmmss, which becomes the base name of a saved image.
 */
package app.files;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class FileNames {

    public static final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmss");

    public static String currentTimestamp() {
        return String.valueOf(formatter.format(new Date()));
    }
}
