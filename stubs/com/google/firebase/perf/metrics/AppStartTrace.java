package com.google.firebase.perf.metrics;

/** Stand-in for an SDK-internal type (see notes G4); plain bodies. */
public class AppStartTrace {

    public Object T;

    public Object F;

    public Object i() {
        return null;
    }

    public Object H;

    public Object K;

    public Object f() {
        return null;
    }

    public Object Y;

    public Object W;

    public Object U;

    public Object k(Object p0) {
        return null;
    }
}
