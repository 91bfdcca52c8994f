package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads content snapshot of a view: its text weight (k). */
public final class yi {

    public final Object[] settings;
    public int k;

    public yi(Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object r) {
        this.settings = new Object[] {i, j, k, l, m, n, o, r};
    }

    /** Marks the snapshot complete. */
    public void b() {
    }
}
