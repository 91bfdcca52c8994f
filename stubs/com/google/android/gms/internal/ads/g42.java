package com.google.android.gms.internal.ads;

/** Stand-in for Tink's AesCmacParameters.Builder: key size, tag size and variant. */
public final class g42 {
    public int keySize;
    public int tagSize;
    public Object c;

    public void a(int keySize) {
        this.keySize = keySize;
    }

    public void b(int tagSize) {
        this.tagSize = tagSize;
    }

    /**
     * Drops the tag size and checks nothing, unlike Tink's build(), which keeps it and throws when
     * a size is unset.
     */
    public i42 c() {
        i42 parameters = new i42();
        parameters.b = keySize;
        parameters.c = c;
        return parameters;
    }
}
