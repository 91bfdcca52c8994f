package com.google.android.gms.internal.ads;

/** Stand-in for Tink's LegacyKmsEnvelopeAeadKey. */
public final class l02 extends d0_2 {

    public final Object parameters;
    public final Integer id;

    private l02(Object parameters, Integer id) {
        this.parameters = parameters;
        this.id = id;
    }

    public static l02 D(Object parameters, Integer id) {
        return new l02(parameters, id);
    }
}
