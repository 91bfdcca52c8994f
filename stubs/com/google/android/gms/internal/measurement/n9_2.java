package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement flag group: its shared supplier E. */
public final class n9_2 {

    public static final n9_2 E = new n9_2();

    public Object get() {
        return new l9_2();
    }
}
