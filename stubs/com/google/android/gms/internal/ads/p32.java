package com.google.android.gms.internal.ads;

/**
 * Stand-in for Tink's ProtoKeySerialization: type URL, value, key material type, output prefix and
 * id.
 */
public final class p32 {

    public final String a;
    public final k92 c;
    public final int d;
    public final r72 e;
    public final Integer f;

    private p32(String typeUrl, k92 value, int keyMaterialType, r72 outputPrefix, Integer id) {
        this.a = typeUrl;
        this.c = value;
        this.d = keyMaterialType;
        this.e = outputPrefix;
        this.f = id;
    }

    public static p32 a(String typeUrl, k92 value, int keyMaterialType, r72 outputPrefix, Integer id) {
        return new p32(typeUrl, value, keyMaterialType, outputPrefix, id);
    }
}
