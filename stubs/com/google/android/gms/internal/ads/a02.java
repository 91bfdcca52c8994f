package com.google.android.gms.internal.ads;

/** Stand-in for Tink's ChaCha20Poly1305Parameters: its variant. */
public final class a02 extends qy1 {

    public Object a;
}
