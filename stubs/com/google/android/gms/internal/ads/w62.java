package com.google.android.gms.internal.ads;

/** Stand-in for Tink's KeyData proto. */
public final class w62 extends ha2 {

    public String typeUrl;
    public k92 value;
    public int keyMaterialType;

    public static ia2 D() {
        return new ia2(new w62());
    }

    public static void J(w62 message, String typeUrl) {
        message.typeUrl = typeUrl;
    }

    public static void K(w62 message, k92 value) {
        message.value = value;
    }

    public static void I(w62 message, int keyMaterialType) {
        message.keyMaterialType = keyMaterialType;
    }
}
