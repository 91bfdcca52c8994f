package com.google.android.gms.internal.ads;

/** Stand-in for the builder of Tink's KeyTemplate proto. */
public final class x62 extends ia2 {

    public x62(y62 message) {
        super(message);
    }

    public void o(String typeUrl) {
        ((y62) E).typeUrl = typeUrl;
    }

    public void p(k92 value) {
        ((y62) E).value = value;
    }

    public void n(r72 outputPrefixType) {
        ((y62) E).outputPrefixType = outputPrefixType;
    }
}
