package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Mobile Ads parameters builder: each setter records its value, q() builds. */
public final class s10 {

    public final int kind;
    public final Map<String, Object> values = new HashMap<>();
    public Object G;

    public s10(int kind) {
        this.kind = kind;
    }

    public void h() {
        values.put("h", Boolean.TRUE);
    }

    public void m(int size) {
        values.put("m", size);
    }

    public void p() {
        values.put("p", Boolean.TRUE);
    }

    public Object q() {
        values.put("G", G);
        return new HashMap<>(values);
    }

    public s10 g() {
        s10 copy = new s10(kind);
        copy.values.putAll(values);
        copy.G = G;
        return copy;
    }

    public void f(String key, Object value) {
        values.put(key, value);
    }
}
