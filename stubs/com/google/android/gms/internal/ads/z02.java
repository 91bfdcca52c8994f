package com.google.android.gms.internal.ads;

/** Stand-in for Tink's XChaCha20Poly1305Parameters.Variant. */
public final class z02 {
    public final r72 outputPrefix;

    public z02(r72 outputPrefix) {
        this.outputPrefix = outputPrefix;
    }
}
