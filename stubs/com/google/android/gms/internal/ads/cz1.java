package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesCtrHmacAeadParameters: key and tag sizes, hash type. */
public final class cz1 {

    public int c;
    public int d;
    public Object f;
}
