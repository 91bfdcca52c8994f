package com.google.android.gms.internal.ads;

/** Stand-in for Tink's KeyTemplate proto. */
public final class y62 extends ha2 {

    public String typeUrl;
    public k92 value;
    public r72 outputPrefixType;

    public static x62 D() {
        return new x62(new y62());
    }

    /**
     * Unset fields read null, not protobuf defaults.
     */
    public String J() {
        return typeUrl;
    }

    public k92 I() {
        return value;
    }

    public r72 H() {
        return outputPrefixType;
    }
}
