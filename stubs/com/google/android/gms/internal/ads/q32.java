package com.google.android.gms.internal.ads;

/** Stand-in for Tink's KeyTemplate. */
public final class q32 {

    public final y62 b;

    private q32(y62 proto) {
        this.b = proto;
    }

    public static q32 a(y62 proto) {
        return new q32(proto);
    }
}
