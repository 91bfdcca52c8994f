package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement flag group's values. */
public class gc_2 {

    public void a() {
    }
}
