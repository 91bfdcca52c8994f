package com.google.android.gms.internal.ads;

/** Stand-in for Tink's LegacyKmsEnvelopeAeadKey. */
public final class l02 extends d0_2 {

    public final Params P;
    public final Integer R;

    private l02(Params parameters, Integer id) {
        this.P = parameters;
        this.R = id;
    }

    public static l02 D(Params parameters, Integer id) {
        return new l02(parameters, id);
    }

    /** Its parameters: the envelope key format and the output prefix. */
    public static final class Params {
        public final Object format;
        public final r72 a;

        public Params(Object format, r72 outputPrefix) {
            this.format = format;
            this.a = outputPrefix;
        }
    }
}
