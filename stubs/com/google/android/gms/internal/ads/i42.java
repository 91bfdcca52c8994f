package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesCmacParameters: key size and variant. */
public final class i42 extends iy1 {

    public int b;
    public Object c;
}
