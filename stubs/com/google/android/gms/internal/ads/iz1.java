package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesEaxParameters: key size and variant. */
public final class iz1 extends iy1 {

    public int b;
    public Object c;
}
