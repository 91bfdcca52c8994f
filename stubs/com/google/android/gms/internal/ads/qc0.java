package com.google.android.gms.internal.ads;

import app.registry.MultiTypeHandler;

/**
 * Stand-in for Guava's MoreObjects.ToStringHelper inside the Mobile Ads SDK: a chain of value
 * holders (d is the last).
 */
public final class qc0 {

    public final String className;
    public final MultiTypeHandler head = new MultiTypeHandler(12);
    public Object d = head;

    public qc0(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(className).append('{');
        String separator = "";
        for (MultiTypeHandler h = (MultiTypeHandler) head.secondary; h != null; h = (MultiTypeHandler) h.secondary) {
            out.append(separator).append(h.primary);
            separator = ", ";
        }
        return out.append('}').toString();
    }
}
