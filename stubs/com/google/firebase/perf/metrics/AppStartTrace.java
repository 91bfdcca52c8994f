// Stand-in for Firebase Performance's AppStartTrace: the start timer i(), the pre-draw timer S,
// the start trace H being built and k, which keeps the trace (nothing is sent).
package com.google.firebase.perf.metrics;

import metrics.TraceMetric;
import timing.Timer;

public class AppStartTrace {
    private final Timer start = new Timer();
    public Timer S;
    public TraceMetric.Builder H = TraceMetric.newBuilder();
    public TraceMetric.Builder logged;

    public Timer i() {
        return start;
    }

    public void k(TraceMetric.Builder trace) {
        logged = trace;
    }
}
