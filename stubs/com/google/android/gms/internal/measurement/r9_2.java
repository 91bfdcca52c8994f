package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement flag set with no server values: the defaults. */
public final class r9_2 {

    public boolean c() {
        return false;
    }
}
