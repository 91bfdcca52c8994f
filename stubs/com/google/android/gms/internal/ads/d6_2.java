package com.google.android.gms.internal.ads;

/**
 * Stand-in for an obfuscated helper of the bundled SDKs: a lazy provider (b) and adding a
 * suppressed exception (e).
 */
public final class d6_2 {

    private d6_2() {
    }

    /** Hands the provider on; the caller's type names what it yields. */
    @SuppressWarnings("unchecked")
    public static <T> T b(Object provider) {
        return (T) provider;
    }

    public static void e(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
