package com.google.android.gms.internal.ads;

import zc.ValueSupplier;

/** Stand-in for an obfuscated value supplier of the bundled SDK code, by kind. */
public final class lj2 implements ValueSupplier {

    public final int kind;

    public lj2(int kind) {
        this.kind = kind;
    }
}
