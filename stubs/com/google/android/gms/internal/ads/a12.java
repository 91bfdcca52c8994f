package com.google.android.gms.internal.ads;

/** Stand-in for Tink's XChaCha20Poly1305Parameters: the variant. */
public final class a12 extends iy1 {
    public final z02 a;

    public a12(z02 variant) {
        this.a = variant;
    }
}
