package com.google.android.gms.internal.ads;

/** Stand-in for Tink's SecretBytes: key material; E holds it as Bytes (v82). */
public final class SecretBytes {

    public final Object E;

    public SecretBytes(byte[] bytes) {
        this.E = new v82(bytes);
    }

    public byte[] k() {
        return ((v82) E).b();
    }
}
