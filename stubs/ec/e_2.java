// Stand-in for Remote Config's value parser (obfuscated name): e matches a true value.
package ec;

import java.util.regex.Pattern;

public final class e_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private e_2() {
    }
}
