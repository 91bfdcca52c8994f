package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement flag group: its shared supplier E. */
public final class o9_2 {

    public static final o9_2 E = new o9_2();

    public Object get() {
        return new r9_2();
    }

    public static Object a() {
        return null;
    }
}
