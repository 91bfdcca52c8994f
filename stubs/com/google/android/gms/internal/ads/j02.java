package com.google.android.gms.internal.ads;

/** Stand-in for Tink's LegacyKmsAeadParameters: key URI and variant. */
public final class j02 extends qy1 {

    public String a;
    public Object b;
}
