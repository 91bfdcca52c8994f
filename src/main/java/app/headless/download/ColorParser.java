/*
 * Parses hex colour text into an ARGB int.
 */
package app.headless.download;

/** Reads a colour written as RRGGBB or AARRGGBB, with or without a leading '#'. */
public final class ColorParser {

    private ColorParser() {
    }

    public static int parse(String hex) {
        String digits = hex.startsWith("#") ? hex.substring(1) : hex;
        if (digits.length() == 6) {
            // Six digits get an opaque FF alpha in front, so "#336699" becomes FF336699.
            digits = "FF" + digits;
        }
        // Any other length, such as 3 or 7 digits, is rejected. Eight digits are read as a long
        // and then cast to int, so an FF alpha gives a negative value.
        if (digits.length() != 8) {
            throw new IllegalArgumentException("Unknown color: " + hex);
        }
        // NumberFormatException, thrown for a non-hex digit, is an IllegalArgumentException.
        return (int) Long.parseLong(digits, 16);
    }
}
