package com.google.android.gms.internal.ads;

/** Stand-in for Tink's PrimitiveConstructor: what builds primitives of one class from keys. */
public final class d22 {
    public final Object constructor;
    public final Class<?> keyClass;

    public d22(Object constructor, Class<?> keyClass) {
        this.constructor = constructor;
        this.keyClass = keyClass;
    }
}
