package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesEaxParameters.Builder: key size, IV size, tag size and variant. */
public final class jc_2 {
    public int keySize;
    public int ivSize;
    public int tagSize;
    public Object G;

    public void c(int keySize) {
        this.keySize = keySize;
    }

    public void b(int ivSize) {
        this.ivSize = ivSize;
    }

    /** The 16-byte tag. */
    public void f() {
        this.tagSize = 16;
    }

    /**
     * Drops the IV and tag sizes and checks nothing, unlike Tink's build(), which keeps them and
     * throws when one is unset.
     */
    public iz1 g() {
        iz1 parameters = new iz1();
        parameters.b = keySize;
        parameters.c = G;
        return parameters;
    }
}
