package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for Guava's Strings.lenientFormat inside Play Billing: each %s takes the next argument.
 */
public final class m_2 {

    private m_2() {
    }

    public static String a(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        int at;
        while (i < args.length && (at = template.indexOf("%s", start)) != -1) {
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        // Arguments left over once the template has no more %s are dropped here, while Guava's
        // lenientFormat appends them in square brackets.
        return out.append(template.substring(start)).toString();
    }
}
