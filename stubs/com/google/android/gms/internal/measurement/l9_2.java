package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement flag set with no server values: the defaults. */
public final class l9_2 {

    public boolean I() {
        return false;
    }

    public boolean s() {
        return false;
    }

    public boolean a() {
        return false;
    }

    public long o() {
        return 0;
    }
}
